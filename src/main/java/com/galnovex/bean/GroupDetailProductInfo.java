/*
 * Holds the full detail of one group tour product as a tree of data holders whose methods only
 * store and return values. The outer object brings together several parts: a Product header, one
 * ProductDetailEntity of long-form text and flags, itinerary entries, visa requirement groups,
 * shop and activity lists, product images, and departure variants that carry dated offers with
 * prices and stock. Each nested type is static, so it can be built on its own with new
 * GroupDetailProductInfo.TripListEntity() and so on, then attached through its parent's setter.
 * The link between a child and its parent is that attachment, not any id check. Leaf values are
 * held as Strings, so numbers, dates and flags reach callers unparsed and may be null.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 跟团游详情
 * 
 */
public class GroupDetailProductInfo {

	/**
	 * Itinerary entries, each pairing one ProductTripEntity with the shop stops and chips listed
	 * under it. No constructor is declared, so this field and the other fields of the outer class
	 * start as null and stay null until their setters run. Code that loops over the list must
	 * check for null before calling size() or iterating.
	 */
	private List<TripListEntity> tripList;
	/**
	 * Declared as List<?>, so the element type is not fixed here. Reads yield the wildcard's
	 * capture, which callers must cast, and add() through this reference compiles for null alone.
	 * To fill the list, build a concretely typed list and pass it to setDepartPersonList.
	 */
	private List<?> departPersonList;
	/**
	 * Visa requirement groups. Each entry holds one TypeVisaEntity and a list of
	 * MaterialVisaListEntity, which in turn holds a list of InfoVisaListEntity, giving three
	 * levels that declare the same five String fields.
	 */
	private List<DetailVisaListEntity> detailVisaList;
	/**
	 * Holds a single HolidaylistEntity object, although the field and its accessors say list. Code
	 * must not treat the value as a collection.
	 */
	private HolidaylistEntity holidayList;
	/**
	 * Uses the same List<?> typing as departPersonList. Elements come back untyped, and the setter
	 * stores whatever list it is given without looking inside it.
	 */
	private List<?> areaList;
	/**
	 * Shop entries at product level, kept apart from the per-day shop stops inside TripListEntity.
	 * The two use different types with different field names, shopInfo and mainProduct here
	 * against shopExplian and shopProduct there, so values only move between them by copying field
	 * by field.
	 */
	private List<DetailShopListEntity> detailShopList;
	/**
	 * Another List<?>. Whatever list the setter receives is stored and returned unchanged, with no
	 * check on what its elements are.
	 */
	private List<?> departPlaceList;
	/**
	 * Also a List<?>. Callers cast each element to the type they expect, and a wrong cast fails
	 * with ClassCastException only at the moment that element is read, not when the list is set.
	 */
	private List<?> evalList;
	/**
	 * Product-level pictures, separate from the per-chip images in TripImgListEntity. This type
	 * uses picName and picType, while the chip images use imgName and imgUrl.
	 */
	private List<ProductImgListEntity> productImgList;
	/**
	 * Activity entries, each with a price held as text; see ActivityListEntity for what that means
	 * for arithmetic.
	 */
	private List<ActivityListEntity> activityList;
	/**
	 * Departure variants. Each DetailTripListEntity pairs one DetailTripEntity with its list of
	 * GroupOfferListEntity offers, and those offers carry the dated prices, stock and registration
	 * fields.
	 */
	private List<DetailTripListEntity> detailTripList;
	/**
	 * A single ProductDetailEntity rather than a list, holding the product's long-form String
	 * fields.
	 */
	private ProductDetailEntity productDetail;
	/**
	 * Header record for the product. Neither Product nor this outer class implements Serializable,
	 * so a GroupDetailProductInfo cannot be written with ObjectOutputStream; the attempt throws
	 * NotSerializableException.
	 */
	private Product product;

	public HolidaylistEntity getHolidayList() {
		return holidayList;
	}

	public void setHolidayList(HolidaylistEntity holidayList) {
		this.holidayList = holidayList;
	}

	/**
	 * Returns the stored Product reference itself, not a copy. Setters called on the result
	 * therefore change what this object returns on the next call.
	 */
	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * Returns the stored detail object or null. Nothing here creates an empty ProductDetailEntity
	 * on demand, so callers that chain getProductDetail().getX() must guard against null.
	 */
	public ProductDetailEntity getProductDetail() {
		return productDetail;
	}

	public void setProductDetail(ProductDetailEntity productDetail) {
		this.productDetail = productDetail;
	}

	/**
	 * Hands back the same list object the setter stored. Adding or removing entries through it
	 * changes this object's contents, and null here means setDetailTripList was never called or
	 * was given null.
	 */
	public List<DetailTripListEntity> getDetailTripList() {
		return detailTripList;
	}

	/**
	 * Stores the caller's list by reference without copying. Later changes the caller makes to
	 * that list show up through getDetailTripList, and the reverse also holds.
	 */
	public void setDetailTripList(List<DetailTripListEntity> detailTripList) {
		this.detailTripList = detailTripList;
	}

	public List<ActivityListEntity> getActivityList() {
		return activityList;
	}

	public void setActivityList(List<ActivityListEntity> activityList) {
		this.activityList = activityList;
	}

	public List<ProductImgListEntity> getProductImgList() {
		return productImgList;
	}

	public void setProductImgList(List<ProductImgListEntity> productImgList) {
		this.productImgList = productImgList;
	}

	/**
	 * The return type is List<?>, so a read element is typed as the wildcard's capture. Anything
	 * beyond Object methods needs an explicit cast.
	 */
	public List<?> getEvalList() {
		return evalList;
	}

	/**
	 * Accepts a list of any element type, for example a List<String> or a List<Map<String,
	 * Object>>. The declared type keeps no record of which one it was, so later readers cannot
	 * tell from the field.
	 */
	public void setEvalList(List<?> evalList) {
		this.evalList = evalList;
	}

	public List<?> getDepartPlaceList() {
		return departPlaceList;
	}

	public void setDepartPlaceList(List<?> departPlaceList) {
		this.departPlaceList = departPlaceList;
	}

	public List<DetailShopListEntity> getDetailShopList() {
		return detailShopList;
	}

	public void setDetailShopList(List<DetailShopListEntity> detailShopList) {
		this.detailShopList = detailShopList;
	}

	public List<?> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<?> areaList) {
		this.areaList = areaList;
	}

	public List<DetailVisaListEntity> getDetailVisaList() {
		return detailVisaList;
	}

	public void setDetailVisaList(List<DetailVisaListEntity> detailVisaList) {
		this.detailVisaList = detailVisaList;
	}

	public List<?> getDepartPersonList() {
		return departPersonList;
	}

	public void setDepartPersonList(List<?> departPersonList) {
		this.departPersonList = departPersonList;
	}

	public List<TripListEntity> getTripList() {
		return tripList;
	}

	public void setTripList(List<TripListEntity> tripList) {
		this.tripList = tripList;
	}

	/**
	 * One itinerary entry: the day's record plus its shop stops and chips. It implements
	 * Serializable, and so do the types of its three fields; whether a whole instance serializes
	 * also depends on the List implementations stored in it. No serialVersionUID is declared here
	 * or in the other Serializable nested types, so the JVM derives one from the class shape.
	 * Adding, removing or retyping a field changes that value, and bytes written before the change
	 * then fail to load with InvalidClassException.
	 */
	public static class TripListEntity implements Serializable{
		private ProductTripEntity productTrip;
		private List<TripShopListEntity> tripShopList;
		private List<ChipListEntity> chipList;

		public ProductTripEntity getProductTrip() {
			return productTrip;
		}

		public void setProductTrip(ProductTripEntity productTrip) {
			this.productTrip = productTrip;
		}

		public List<TripShopListEntity> getTripShopList() {
			return tripShopList;
		}

		public void setTripShopList(List<TripShopListEntity> tripShopList) {
			this.tripShopList = tripShopList;
		}

		public List<ChipListEntity> getChipList() {
			return chipList;
		}

		public void setChipList(List<ChipListEntity> chipList) {
			this.chipList = chipList;
		}

		/**
		 * One day record. The meal fields breakfast, lunch and dinner and the field tripStay are
		 * free Strings with no constraint on their values. Null and an empty string are both
		 * possible, and they are distinct: a test with isEmpty() throws on the first and passes on
		 * the second.
		 */
		public static class ProductTripEntity implements Serializable{
			/**
			 * createDate and updateDate are Strings, not date types. Ordering them with compareTo
			 * matches time order only if the values share one zero-padded layout. Text compares
			 * character by character, so a month written as the single digit 3 sorts after a month
			 * written as 11.
			 */
			private String createDate;
			/**
			 * tripDays is stored as a String. String.compareTo puts "10" before "9" because '1' is
			 * less than '9', so parse the value with Integer.parseInt before sorting or summing.
			 * parseInt throws NumberFormatException for null, empty or non-digit text.
			 */
			private String tripDays;
			private String breakfast;
			private String dinner;
			private String tripTitle;
			private String tripStay;
			private String updateDate;
			/**
			 * productId repeats the owning product's id as a separate string. Nothing here checks
			 * it against Product.productId, so the two can differ if only one is updated.
			 */
			private String productId;
			private String lunch;
			/**
			 * TripShopListEntity and TripChipEntity also declare a tripId. The object tree groups
			 * them by nesting, not by these strings, so an entry whose tripId does not match still
			 * sits under whichever TripListEntity it was attached to.
			 */
			private String tripId;
			private String tripDescribe;

			public String getTripId() {
				return tripId;
			}

			public void setTripId(String tripId) {
				this.tripId = tripId;
			}

			public String getBreakfast() {
				return breakfast;
			}

			public void setBreakfast(String breakfast) {
				this.breakfast = breakfast;
			}

			public String getCreateDate() {
				return createDate;
			}

			public void setCreateDate(String createDate) {
				this.createDate = createDate;
			}

			public String getDinner() {
				return dinner;
			}

			public void setDinner(String dinner) {
				this.dinner = dinner;
			}

			public String getLunch() {
				return lunch;
			}

			public void setLunch(String lunch) {
				this.lunch = lunch;
			}

			public String getProductId() {
				return productId;
			}

			public void setProductId(String productId) {
				this.productId = productId;
			}

			public String getTripDays() {
				return tripDays;
			}

			public void setTripDays(String tripDays) {
				this.tripDays = tripDays;
			}

			public String getTripDescribe() {
				return tripDescribe;
			}

			public void setTripDescribe(String tripDescribe) {
				this.tripDescribe = tripDescribe;
			}

			public String getTripStay() {
				return tripStay;
			}

			public void setTripStay(String tripStay) {
				this.tripStay = tripStay;
			}

			public String getTripTitle() {
				return tripTitle;
			}

			public void setTripTitle(String tripTitle) {
				this.tripTitle = tripTitle;
			}

			public String getUpdateDate() {
				return updateDate;
			}

			public void setUpdateDate(String updateDate) {
				this.updateDate = updateDate;
			}
		}

		/**
		 * A shop stop inside one itinerary entry. Every field is a String, stayTime included, so a
		 * duration arrives as text and must be parsed before any arithmetic.
		 */
		public static class TripShopListEntity implements Serializable{
			private String shopId;
			private String stayTime;
			private String shopName;
			private String tripId;
			/**
			 * The getter and setter use the same spelling, getShopExplian and setShopExplian, so a
			 * JavaBeans-style binder reads the property as shopExplian. Renaming the field alone
			 * would not change that name; renaming the methods would.
			 */
			private String shopExplian;
			private String shopProduct;

			public String getShopExplian() {
				return shopExplian;
			}

			public void setShopExplian(String shopExplian) {
				this.shopExplian = shopExplian;
			}

			public String getShopName() {
				return shopName;
			}

			public void setShopName(String shopName) {
				this.shopName = shopName;
			}

			public String getShopProduct() {
				return shopProduct;
			}

			public void setShopProduct(String shopProduct) {
				this.shopProduct = shopProduct;
			}

			public String getStayTime() {
				return stayTime;
			}

			public void setStayTime(String stayTime) {
				this.stayTime = stayTime;
			}

			public String getTripId() {
				return tripId;
			}

			public void setTripId(String tripId) {
				this.tripId = tripId;
			}

			public String getShopId() {
				return shopId;
			}

			public void setShopId(String shopId) {
				this.shopId = shopId;
			}
		}

		/**
		 * A chip groups one TripChipEntity with its images. Both the chip and its images carry a
		 * chipId, but the containing object is what ties them together.
		 */
		public static class ChipListEntity implements Serializable{
			private TripChipEntity tripChip;
			private List<TripImgListEntity> tripImgList;

			public TripChipEntity getTripChip() {
				return tripChip;
			}

			public void setTripChip(TripChipEntity tripChip) {
				this.tripChip = tripChip;
			}

			public List<TripImgListEntity> getTripImgList() {
				return tripImgList;
			}

			public void setTripImgList(List<TripImgListEntity> tripImgList) {
				this.tripImgList = tripImgList;
			}

			/**
			 * Text for one chip: tripTime, tripInfo, tripTitle and tripContent, plus a tripId and
			 * its own chipId. ProductTripEntity also has a tripTitle; the two are separate fields
			 * on separate objects, so setting one does not affect the other.
			 */
			public static class TripChipEntity implements Serializable{
				private String tripId;
				private String tripTime;
				private String tripInfo;
				private String tripTitle;
				private String chipId;
				private String tripContent;

				public String getChipId() {
					return chipId;
				}

				public void setChipId(String chipId) {
					this.chipId = chipId;
				}

				public String getTripContent() {
					return tripContent;
				}

				public void setTripContent(String tripContent) {
					this.tripContent = tripContent;
				}

				public String getTripId() {
					return tripId;
				}

				public void setTripId(String tripId) {
					this.tripId = tripId;
				}

				public String getTripInfo() {
					return tripInfo;
				}

				public void setTripInfo(String tripInfo) {
					this.tripInfo = tripInfo;
				}

				public String getTripTime() {
					return tripTime;
				}

				public void setTripTime(String tripTime) {
					this.tripTime = tripTime;
				}

				public String getTripTitle() {
					return tripTitle;
				}

				public void setTripTitle(String tripTitle) {
					this.tripTitle = tripTitle;
				}
			}

			/**
			 * One image under a chip. imgUrl is a plain String with no URL parsing or validation,
			 * so a malformed value only surfaces when a caller tries to use it.
			 */
			public static class TripImgListEntity implements Serializable{
				private String chipId;
				private String imgName;
				private String imgId;
				private String imgUrl;

				public String getImgId() {
					return imgId;
				}

				public void setImgId(String imgId) {
					this.imgId = imgId;
				}

				public String getChipId() {
					return chipId;
				}

				public void setChipId(String chipId) {
					this.chipId = chipId;
				}

				public String getImgName() {
					return imgName;
				}

				public void setImgName(String imgName) {
					this.imgName = imgName;
				}

				public String getImgUrl() {
					return imgUrl;
				}

				public void setImgUrl(String imgUrl) {
					this.imgUrl = imgUrl;
				}
			}
		}
	}

	/**
	 * One visa requirement group: a TypeVisaEntity header plus its material lists. This type and
	 * the nested types below it implement Serializable.
	 */
	public static class DetailVisaListEntity implements Serializable{
		private TypeVisaEntity typeVisa;
		private List<MaterialVisaListEntity> materialVisaList;

		public TypeVisaEntity getTypeVisa() {
			return typeVisa;
		}

		public void setTypeVisa(TypeVisaEntity typeVisa) {
			this.typeVisa = typeVisa;
		}

		public List<MaterialVisaListEntity> getMaterialVisaList() {
			return materialVisaList;
		}

		public void setMaterialVisaList(List<MaterialVisaListEntity> materialVisaList) {
			this.materialVisaList = materialVisaList;
		}

		/**
		 * Header of a visa group. TypeVisaEntity, MaterialVisaEntity and InfoVisaListEntity
		 * declare the same five String fields in the same order, yet they are unrelated classes
		 * whose only shared supertype is Object. A value of one cannot be assigned to a variable
		 * of another, so copying takes five getter and setter calls.
		 */
		public static class TypeVisaEntity implements Serializable{
			private String detailInfo;
			/**
			 * filePath is stored as text. Nothing here checks that the path resolves, so a null or
			 * stale value only fails where a caller opens it.
			 */
			private String filePath;
			private String identityType;
			private String material;
			private String productId;

			public String getDetailInfo() {
				return detailInfo;
			}

			public void setDetailInfo(String detailInfo) {
				this.detailInfo = detailInfo;
			}

			public String getFilePath() {
				return filePath;
			}

			public void setFilePath(String filePath) {
				this.filePath = filePath;
			}

			public String getIdentityType() {
				return identityType;
			}

			public void setIdentityType(String identityType) {
				this.identityType = identityType;
			}

			public String getMaterial() {
				return material;
			}

			public void setMaterial(String material) {
				this.material = material;
			}

			public String getProductId() {
				return productId;
			}

			public void setProductId(String productId) {
				this.productId = productId;
			}
		}

		/**
		 * Pairs one MaterialVisaEntity with a list of InfoVisaListEntity entries, the third and
		 * deepest level of the visa tree.
		 */
		public static class MaterialVisaListEntity implements Serializable{
			private MaterialVisaEntity materialVisa;
			private List<InfoVisaListEntity> infoVisaList;

			public MaterialVisaEntity getMaterialVisa() {
				return materialVisa;
			}

			public void setMaterialVisa(MaterialVisaEntity materialVisa) {
				this.materialVisa = materialVisa;
			}

			public List<InfoVisaListEntity> getInfoVisaList() {
				return infoVisaList;
			}

			public void setInfoVisaList(List<InfoVisaListEntity> infoVisaList) {
				this.infoVisaList = infoVisaList;
			}

			/**
			 * Declares the same fields as TypeVisaEntity; the note there on copying between the
			 * three look-alike types applies here too.
			 */
			public static class MaterialVisaEntity implements Serializable{
				private String detailInfo;
				private String filePath;
				private String identityType;
				private String material;
				private String productId;

				public String getDetailInfo() {
					return detailInfo;
				}

				public void setDetailInfo(String detailInfo) {
					this.detailInfo = detailInfo;
				}

				public String getFilePath() {
					return filePath;
				}

				public void setFilePath(String filePath) {
					this.filePath = filePath;
				}

				public String getIdentityType() {
					return identityType;
				}

				public void setIdentityType(String identityType) {
					this.identityType = identityType;
				}

				public String getMaterial() {
					return material;
				}

				public void setMaterial(String material) {
					this.material = material;
				}

				public String getProductId() {
					return productId;
				}

				public void setProductId(String productId) {
					this.productId = productId;
				}
			}

			/**
			 * Leaf of the visa tree. Each of the three visa levels stores its own productId, so
			 * the copies can disagree and nothing here reconciles them.
			 */
			public static class InfoVisaListEntity implements Serializable{
				private String detailInfo;
				private String filePath;
				private String identityType;
				private String material;
				private String productId;

				public String getDetailInfo() {
					return detailInfo;
				}

				public void setDetailInfo(String detailInfo) {
					this.detailInfo = detailInfo;
				}

				public String getFilePath() {
					return filePath;
				}

				public void setFilePath(String filePath) {
					this.filePath = filePath;
				}

				public String getIdentityType() {
					return identityType;
				}

				public void setIdentityType(String identityType) {
					this.identityType = identityType;
				}

				public String getMaterial() {
					return material;
				}

				public void setMaterial(String material) {
					this.material = material;
				}

				public String getProductId() {
					return productId;
				}

				public void setProductId(String productId) {
					this.productId = productId;
				}
			}
		}
	}

	/**
	 * A Serializable pair of strings, hid and hname, held as one object under
	 * GroupDetailProductInfo.holidayList.
	 */
	public static class HolidaylistEntity implements Serializable{
		/**
		 * hid and hname have no private modifier. Any code in com.galnovex.bean can read and write
		 * them directly, bypassing the accessors.
		 */
		String hid;
		String hname;

		public String getHid() {
			return hid;
		}

		public void setHid(String hid) {
			this.hid = hid;
		}

		public String getHname() {
			return hname;
		}

		public void setHname(String hname) {
			this.hname = hname;
		}

	}

	/**
	 * Product-level shop entry. This class does not implement Serializable, so ObjectOutputStream
	 * rejects an instance with NotSerializableException.
	 */
	public static class DetailShopListEntity {
		private String productId;
		private String shopInfo;
		private String shopId;
		private String mainProduct;
		private String shopName;

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getShopId() {
			return shopId;
		}

		public void setShopId(String shopId) {
			this.shopId = shopId;
		}

		public String getShopName() {
			return shopName;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public String getMainProduct() {
			return mainProduct;
		}

		public void setMainProduct(String mainProduct) {
			this.mainProduct = mainProduct;
		}

		public String getShopInfo() {
			return shopInfo;
		}

		public void setShopInfo(String shopInfo) {
			this.shopInfo = shopInfo;
		}
	}

	/**
	 * A product picture entry, also not Serializable. imgLength is a String, so size arithmetic
	 * needs parsing first. firstPic is a String rather than a boolean, so a test compares it
	 * against the marker the data uses, and a null value is unequal to every marker.
	 */
	public static class ProductImgListEntity {
		private String prcId;
		private String productId;
		private String imgLength;
		private String firstPic;
		private String picName;
		private String picType;

		public String getPrcId() {
			return prcId;
		}

		public void setPrcId(String prcId) {
			this.prcId = prcId;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getImgLength() {
			return imgLength;
		}

		public void setImgLength(String imgLength) {
			this.imgLength = imgLength;
		}

		public String getFirstPic() {
			return firstPic;
		}

		public void setFirstPic(String firstPic) {
			this.firstPic = firstPic;
		}

		public String getPicName() {
			return picName;
		}

		public void setPicName(String picName) {
			this.picName = picName;
		}

		public String getPicType() {
			return picType;
		}

		public void setPicType(String picType) {
			this.picType = picType;
		}
	}

	/**
	 * An activity with its own price, not Serializable. price is a String, so joining two prices
	 * with + concatenates them: "100" + "50" gives "10050". Parse each one, for example with new
	 * BigDecimal(price), which throws NumberFormatException on non-numeric text and
	 * NullPointerException on null.
	 */
	public static class ActivityListEntity {
		private String price;
		private String remark;
		private String activityId;
		private String activityName;
		private String productId;
		private String detail;

		public String getActivityId() {
			return activityId;
		}

		public void setActivityId(String activityId) {
			this.activityId = activityId;
		}

		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}

		public String getDetail() {
			return detail;
		}

		public void setDetail(String detail) {
			this.detail = detail;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
	}

	/**
	 * A departure variant: one DetailTripEntity describing the route and a list of dated
	 * GroupOfferListEntity offers. It implements Serializable, and so do both of those types.
	 */
	public static class DetailTripListEntity implements Serializable{

		private DetailTripEntity detailTrip;
		private List<GroupOfferListEntity> groupOfferList;

		public DetailTripEntity getDetailTrip() {
			return detailTrip;
		}

		public void setDetailTrip(DetailTripEntity detailTrip) {
			this.detailTrip = detailTrip;
		}

		public List<GroupOfferListEntity> getGroupOfferList() {
			return groupOfferList;
		}

		public void setGroupOfferList(List<GroupOfferListEntity> groupOfferList) {
			this.groupOfferList = groupOfferList;
		}

		/**
		 * One offer row holding prices, stock, a registration window, a deposit and flags. Every
		 * field is a String, and the class does no range, format or consistency checks. For
		 * instance, nothing stops stock from exceeding firstStock or regAbleEnd from coming before
		 * regAbleStart.
		 */
		public static class GroupOfferListEntity implements Serializable{
			/**
			 * The price fields (adult and child, Out, Peer and OutOnsale) are independent strings.
			 * None is computed from another here, so changing adultOutPrice leaves
			 * adultOutOnsalePrice as it was.
			 */
			private String childPeerPrice;
			private String preSingleRoomDif;
			private String regAbleStart;
			/**
			 * regAbleEnd with regAbleEndHour, and cleanTime with cleanTimeHour, split one moment
			 * across two strings each. A caller that needs a single instant must combine both
			 * halves, and either half may be null on its own.
			 */
			private String regAbleEndHour;
			private String price;
			/**
			 * stock, firstStock and stockWarn are Strings. Compared as text, "9" sorts above "10",
			 * so convert them with Integer.parseInt before checking stock against stockWarn.
			 */
			private String stock;
			private String status;
			private String adultOutPrice;

			private String otherPeerPrice;
			private String groupOfferId;
			private String cleanTimeHour;
			/**
			 * discount is stored exactly as given. This class neither applies it to any price
			 * field nor checks its format.
			 */
			private String discount;
			private String childOutPrice;
			private String singleRoomDif;

			/**
			 * ifDeposit and deposit are separate fields with no check between them, so one can be
			 * set while the other is null. ifSingle and ifSure are likewise flags held as text
			 * rather than booleans.
			 */
			private String ifDeposit;
			private String ifSingle;
			private String deposit;
			private String adultPeerPrice;
			private String materialAble;
			private String childOutOnsalePrice;
			private String productId;
			/**
			 * groupDate is text. Matching an offer to a calendar day means parsing it with a
			 * pattern that fits the data; an unparseable value only fails at that point.
			 */
			private String groupDate;
			private String adultOutOnsalePrice;
			private String stockWarn;
			private String cleanTime;
			private String updateTime;
			private String firstStock;
			private String createTime;

			private String regAbleEnd;
			/**
			 * tripId ties the offer to a trip by value only. The offer already sits inside its
			 * DetailTripListEntity, and nothing checks that the two agree.
			 */
			private String tripId;

			/**
			 * Product also declares an ifSure. The two are separate fields on separate objects and
			 * are not kept in step.
			 */
			private String ifSure;

			public String getGroupOfferId() {
				return groupOfferId;
			}

			public void setGroupOfferId(String groupOfferId) {
				this.groupOfferId = groupOfferId;
			}

			public String getAdultOutPrice() {
				return adultOutPrice;
			}

			public void setAdultOutPrice(String adultOutPrice) {
				this.adultOutPrice = adultOutPrice;
			}

			public String getChildOutPrice() {
				return childOutPrice;
			}

			public void setChildOutPrice(String childOutPrice) {
				this.childOutPrice = childOutPrice;
			}

			public String getAdultPeerPrice() {
				return adultPeerPrice;
			}

			public void setAdultPeerPrice(String adultPeerPrice) {
				this.adultPeerPrice = adultPeerPrice;
			}

			public String getChildPeerPrice() {
				return childPeerPrice;
			}

			public void setChildPeerPrice(String childPeerPrice) {
				this.childPeerPrice = childPeerPrice;
			}

			public String getSingleRoomDif() {
				return singleRoomDif;
			}

			public void setSingleRoomDif(String singleRoomDif) {
				this.singleRoomDif = singleRoomDif;
			}

			public String getDeposit() {
				return deposit;
			}

			public void setDeposit(String deposit) {
				this.deposit = deposit;
			}

			public String getRegAbleStart() {
				return regAbleStart;
			}

			public void setRegAbleStart(String regAbleStart) {
				this.regAbleStart = regAbleStart;
			}

			public String getRegAbleEnd() {
				return regAbleEnd;
			}

			public void setRegAbleEnd(String regAbleEnd) {
				this.regAbleEnd = regAbleEnd;
			}

			public String getRegAbleEndHour() {
				return regAbleEndHour;
			}

			public void setRegAbleEndHour(String regAbleEndHour) {
				this.regAbleEndHour = regAbleEndHour;
			}

			public String getMaterialAble() {
				return materialAble;
			}

			public void setMaterialAble(String materialAble) {
				this.materialAble = materialAble;
			}

			public String getStock() {
				return stock;
			}

			public void setStock(String stock) {
				this.stock = stock;
			}

			public String getStockWarn() {
				return stockWarn;
			}

			public void setStockWarn(String stockWarn) {
				this.stockWarn = stockWarn;
			}

			public String getProductId() {
				return productId;
			}

			public void setProductId(String productId) {
				this.productId = productId;
			}

			public String getCreateTime() {
				return createTime;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}

			public String getDiscount() {
				return discount;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

			public String getPrice() {
				return price;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getStatus() {
				return status;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public String getGroupDate() {
				return groupDate;
			}

			public void setGroupDate(String groupDate) {
				this.groupDate = groupDate;
			}

			public String getOtherPeerPrice() {
				return otherPeerPrice;
			}

			public void setOtherPeerPrice(String otherPeerPrice) {
				this.otherPeerPrice = otherPeerPrice;
			}

			public String getPreSingleRoomDif() {
				return preSingleRoomDif;
			}

			public void setPreSingleRoomDif(String preSingleRoomDif) {
				this.preSingleRoomDif = preSingleRoomDif;
			}

			public String getCleanTimeHour() {
				return cleanTimeHour;
			}

			public void setCleanTimeHour(String cleanTimeHour) {
				this.cleanTimeHour = cleanTimeHour;
			}

			public String getCleanTime() {
				return cleanTime;
			}

			public void setCleanTime(String cleanTime) {
				this.cleanTime = cleanTime;
			}

			public String getFirstStock() {
				return firstStock;
			}

			public void setFirstStock(String firstStock) {
				this.firstStock = firstStock;
			}

			public String getTripId() {
				return tripId;
			}

			public void setTripId(String tripId) {
				this.tripId = tripId;
			}

			public String getIfSure() {
				return ifSure;
			}

			public void setIfSure(String ifSure) {
				this.ifSure = ifSure;
			}

			public String getIfDeposit() {
				return ifDeposit;
			}

			public void setIfDeposit(String ifDeposit) {
				this.ifDeposit = ifDeposit;
			}

			public String getIfSingle() {
				return ifSingle;
			}

			public void setIfSingle(String ifSingle) {
				this.ifSingle=ifSingle;
			}

			public String getChildOutOnsalePrice() {
				return childOutOnsalePrice;
			}

			public void setChildOutOnsalePrice(String childOutOnsalePrice) {
				this.childOutOnsalePrice=childOutOnsalePrice;
			}

			public String getAdultOutOnsalePrice() {
				return adultOutOnsalePrice;
			}

			public void setAdultOutOnsalePrice(String adultOutOnsalePrice) {
				this.adultOutOnsalePrice=adultOutOnsalePrice;
			}
		}

		/**
		 * Route header for one departure variant. tripDays and tripNights are separate Strings
		 * that no code keeps consistent, so a pair like "5" days and "7" nights is stored without
		 * complaint.
		 */
		public static class DetailTripEntity implements Serializable{
			private String productId;
			private String tripDays;
			private String tripFeature;
			private String supplyCode;
			private String tripNights;
			/**
			 * filePath and imgPath are two independent path strings. Setting one leaves the other
			 * unchanged.
			 */
			private String filePath;
			private String tripCode;
			/**
			 * ifDefault is a String flag. Nothing enforces that at most one variant in a
			 * detailTripList has it set, so callers choosing a default must decide what to do when
			 * zero variants, or several, carry it.
			 */
			private String ifDefault;
			private String imgPath;

			public String getProductId() {
				return productId;
			}

			public void setProductId(String productId) {
				this.productId = productId;
			}

			public String getFilePath() {
				return filePath;
			}

			public void setFilePath(String filePath) {
				this.filePath = filePath;
			}

			public String getSupplyCode() {
				return supplyCode;
			}

			public void setSupplyCode(String supplyCode) {
				this.supplyCode = supplyCode;
			}

			public String getTripCode() {
				return tripCode;
			}

			public void setTripCode(String tripCode) {
				this.tripCode = tripCode;
			}

			public String getTripDays() {
				return tripDays;
			}

			public void setTripDays(String tripDays) {
				this.tripDays = tripDays;
			}

			public String getTripFeature() {
				return tripFeature;
			}

			public void setTripFeature(String tripFeature) {
				this.tripFeature = tripFeature;
			}

			public String getTripNights() {
				return tripNights;
			}

			public void setTripNights(String tripNights) {
				this.tripNights = tripNights;
			}

			public String getIfDefault() {
				return ifDefault;
			}

			public void setIfDefault(String ifDefault) {
				this.ifDefault = ifDefault;
			}

			public String getImgPath() {
				return imgPath;
			}

			public void setImgPath(String imgPath) {
				this.imgPath = imgPath;
			}
		}
	}

	/**
	 * Long-form product detail held as flat String fields: notices, in-price and not-in-price
	 * items, age and party limits, headlines, and meal and hotel text. The getters and setters
	 * only store and return values, no field is derived from another, and no value is validated.
	 * It implements Serializable.
	 */
	public static class ProductDetailEntity implements Serializable{
		/**
		 * notInPriceSupply1 through notInPriceSupply4 are four separate fields declared out of
		 * order, not an array. Code that loops over them has to call the four getters by name.
		 */
		private String notInPriceSupply2;
		private String inPriceTipNum;
		private String inPriceGuideInfo;
		private String notInPriceSupply3;
		private String noticeLessDays;
		private String inPriceVisaNum;
		private String inPricePresent;
		private String transportationWay;
		/**
		 * noticeItem1 through noticeItem8 are likewise separate fields. Adding a ninth item means
		 * a new field plus its getter and setter.
		 */
		private String noticeItem6;
		private String noticeItem5;
		private String noticeItem8;
		private String inPriceTipInfo;
		/**
		 * Each headline text has its own flag string: ifHeadlineOne with headlineOne, and so on.
		 * The flag and the text are set independently, so either one may be present without the
		 * other.
		 */
		private String ifHeadlineThree;
		private String headlineOne;
		private String noticeItem7;
		private String present;
		private String trafficInformation;
		private String notInPriceVisaType;
		private String noticeItem2;
		private String notInPriceSupply4;
		private String noticeItem1;
		private String eat;
		private String inPriceHotel;
		private String joinService;
		private String notInPriceAirportName;
		private String circuitInfoMark;
		private String ifHeadlineOne;
		private String noticeNote;
		private String headlineTwo;
		private String circuitJourney;
		private String inPriceHotelStar;
		private String departInfo;
		private String recoBuy;
		private String ifHeadlineTwo;
		private String inform;
		/**
		 * ageMinNum and ageMaxNum are Strings with no order check between them, so a pair such as
		 * "70" and "18" is kept as given. Compared as text, "9" ranks above "18", so parse both
		 * before testing a traveller's age.
		 */
		private String ageMaxNum;
		private String noticeIfNeed;
		private String ifPromotion;
		private String journeyNightNum;
		private String featureDescribe;
		private String joinInfoRemark;
		private String noticeItem3;
		private String noticeItem4;
		/**
		 * peopleUnderNum and peopleExceedNum are counts held as text. Parse them before any
		 * comparison or arithmetic.
		 */
		private String peopleUnderNum;
		private String notInPriceSingleRoom;
		private String ageExceedNum;
		private String notInPriceIfSafe;
		private String notInPriceIfSingleVisa;
		private String inPriceHotelType;
		private String ageUnderNum;
		private String warmPrompt;
		private String reside;
		private String peopleExceedNum;
		private String inPriceChildType;
		private String recreation;
		private String noticeLeaveSelf;
		private String surePlane;
		private String headlineThree;
		private String travel;
		private String inPricePlaceIf;
		private String notInPriceIfOutPlane;
		private String notInPriceOther;
		private String noticeVisaSelf;
		/**
		 * default_line keeps its underscore, and its accessors are getDefault_line and
		 * setDefault_line. A JavaBeans introspector therefore names the property default_line.
		 */
		private String default_line;
		private String ageMinNum;
		private String notInPriceIfSelfPlace;
		private String clusterModality;
		private String inPriceChildInfo;
		private String inPriceGuideType;
		private String notInPriceAirportNum;
		private String inPriceHotelTotal;
		private String sureBus;
		private String inPriceOther;
		private String inPriceAirport;
		private String recommendDetail;
		private String foreignNationalityTourist;
		private String inPriceVisaType;
		private String notInPriceOutAirportNum;
		private String noticeLeaveSelfMoney;
		private String significancePrompt;
		private String inPriceChildBed;
		private String productId;
		private String walk;
		private String detailId;
		private String announcement;
		private String explainSelect;
		private String notInPriceIfGroupVisa;
		private String referenceJourney;
		private String inPriceMealType;
		private String specialOffer;
		/**
		 * The field and its accessors share this exact spelling, getExplaStringextbox and
		 * setExplaStringextbox. Anything matching by property name must use the name as written.
		 */
		private String explaStringextbox;
		private String noticeGat;
		/**
		 * A phone number held as free text. No format or length check happens here.
		 */
		private String urgencyPeoplePhone;
		private String inPricePlaceInfo;
		private String notInPriceSeltPlace;
		private String ageUnderProtocalNum;
		private String noticePayType;
		private String inPriceBusPath;
		/**
		 * Despite a yes-or-no name, this field is a String, so any text or null fits.
		 */
		private String yesNoCluster;
		/**
		 * inPriceChildMin and inPriceChildMax are independent strings with no order check between
		 * them. Parse both before testing a value against the range.
		 */
		private String inPriceChildMin;
		private String inPriceMealInfo;
		private String noticeAppend;
		private String journeyDaytimeNum;
		private String noticePayHour;
		private String notInPriceSupply1;
		/**
		 * Like explaStringextbox, this name is shared exactly by getStartingPoStringTrafficId and
		 * setStartingPoStringTrafficId, which makes it the property name a binder sees.
		 */
		private String startingPoStringTrafficId;
		private String returnTripTrafficId;
		private String inPriceChildMax;
		private String inPriceAirportPath;
		private String notInPriceIfRoom;
		private String notInPriceIfGotVisa;
		private String inPriceIfBus;
		private String journeyAnnotation;
		private String notInPriceIfPlane;
		private String notInPriceIfTaiVisa;
		private String notInPriceVisaNum;
		private String startOffSite;

		public String getNoticeItem6() {
			return noticeItem6;
		}

		public void setNoticeItem6(String noticeItem6) {
			this.noticeItem6 = noticeItem6;
		}

		public String getWarmPrompt() {
			return warmPrompt;
		}

		public void setWarmPrompt(String warmPrompt) {
			this.warmPrompt = warmPrompt;
		}

		public String getInPriceTipNum() {
			return inPriceTipNum;
		}

		public void setInPriceTipNum(String inPriceTipNum) {
			this.inPriceTipNum = inPriceTipNum;
		}

		public String getNotInPriceSupply2() {
			return notInPriceSupply2;
		}

		public void setNotInPriceSupply2(String notInPriceSupply2) {
			this.notInPriceSupply2 = notInPriceSupply2;
		}

		public String getInPriceGuideInfo() {
			return inPriceGuideInfo;
		}

		public void setInPriceGuideInfo(String inPriceGuideInfo) {
			this.inPriceGuideInfo = inPriceGuideInfo;
		}

		public String getNotInPriceSupply3() {
			return notInPriceSupply3;
		}

		public void setNotInPriceSupply3(String notInPriceSupply3) {
			this.notInPriceSupply3 = notInPriceSupply3;
		}

		public String getNoticeLessDays() {
			return noticeLessDays;
		}

		public void setNoticeLessDays(String noticeLessDays) {
			this.noticeLessDays = noticeLessDays;
		}

		public String getInPriceVisaNum() {
			return inPriceVisaNum;
		}

		public void setInPriceVisaNum(String inPriceVisaNum) {
			this.inPriceVisaNum = inPriceVisaNum;
		}

		public String getInPricePresent() {
			return inPricePresent;
		}

		public void setInPricePresent(String inPricePresent) {
			this.inPricePresent = inPricePresent;
		}

		public String getTransportationWay() {
			return transportationWay;
		}

		public void setTransportationWay(String transportationWay) {
			this.transportationWay = transportationWay;
		}

		public String getNoticeItem5() {
			return noticeItem5;
		}

		public void setNoticeItem5(String noticeItem5) {
			this.noticeItem5 = noticeItem5;
		}

		public String getNoticeItem8() {
			return noticeItem8;
		}

		public void setNoticeItem8(String noticeItem8) {
			this.noticeItem8 = noticeItem8;
		}

		public String getInPriceTipInfo() {
			return inPriceTipInfo;
		}

		public void setInPriceTipInfo(String inPriceTipInfo) {
			this.inPriceTipInfo = inPriceTipInfo;
		}

		public String getIfHeadlineThree() {
			return ifHeadlineThree;
		}

		public void setIfHeadlineThree(String ifHeadlineThree) {
			this.ifHeadlineThree = ifHeadlineThree;
		}

		public String getHeadlineOne() {
			return headlineOne;
		}

		public void setHeadlineOne(String headlineOne) {
			this.headlineOne = headlineOne;
		}

		public String getNoticeItem7() {
			return noticeItem7;
		}

		public void setNoticeItem7(String noticeItem7) {
			this.noticeItem7 = noticeItem7;
		}

		public String getPresent() {
			return present;
		}

		public void setPresent(String present) {
			this.present = present;
		}

		public String getTrafficInformation() {
			return trafficInformation;
		}

		public void setTrafficInformation(String trafficInformation) {
			this.trafficInformation = trafficInformation;
		}

		public String getNotInPriceVisaType() {
			return notInPriceVisaType;
		}

		public void setNotInPriceVisaType(String notInPriceVisaType) {
			this.notInPriceVisaType = notInPriceVisaType;
		}

		public String getNoticeItem2() {
			return noticeItem2;
		}

		public void setNoticeItem2(String noticeItem2) {
			this.noticeItem2 = noticeItem2;
		}

		public String getNotInPriceSupply4() {
			return notInPriceSupply4;
		}

		public void setNotInPriceSupply4(String notInPriceSupply4) {
			this.notInPriceSupply4 = notInPriceSupply4;
		}

		public String getNoticeItem1() {
			return noticeItem1;
		}

		public void setNoticeItem1(String noticeItem1) {
			this.noticeItem1 = noticeItem1;
		}

		public String getEat() {
			return eat;
		}

		public void setEat(String eat) {
			this.eat = eat;
		}

		public String getInPriceHotel() {
			return inPriceHotel;
		}

		public void setInPriceHotel(String inPriceHotel) {
			this.inPriceHotel = inPriceHotel;
		}

		public String getJoinService() {
			return joinService;
		}

		public void setJoinService(String joinService) {
			this.joinService = joinService;
		}

		public String getNotInPriceAirportName() {
			return notInPriceAirportName;
		}

		public void setNotInPriceAirportName(String notInPriceAirportName) {
			this.notInPriceAirportName = notInPriceAirportName;
		}

		public String getCircuitInfoMark() {
			return circuitInfoMark;
		}

		public void setCircuitInfoMark(String circuitInfoMark) {
			this.circuitInfoMark = circuitInfoMark;
		}

		public String getIfHeadlineOne() {
			return ifHeadlineOne;
		}

		public void setIfHeadlineOne(String ifHeadlineOne) {
			this.ifHeadlineOne = ifHeadlineOne;
		}

		public String getNoticeNote() {
			return noticeNote;
		}

		public void setNoticeNote(String noticeNote) {
			this.noticeNote = noticeNote;
		}

		public String getHeadlineTwo() {
			return headlineTwo;
		}

		public void setHeadlineTwo(String headlineTwo) {
			this.headlineTwo = headlineTwo;
		}

		public String getCircuitJourney() {
			return circuitJourney;
		}

		public void setCircuitJourney(String circuitJourney) {
			this.circuitJourney = circuitJourney;
		}

		public String getInPriceHotelStar() {
			return inPriceHotelStar;
		}

		public void setInPriceHotelStar(String inPriceHotelStar) {
			this.inPriceHotelStar = inPriceHotelStar;
		}

		public String getDepartInfo() {
			return departInfo;
		}

		public void setDepartInfo(String departInfo) {
			this.departInfo = departInfo;
		}

		public String getRecoBuy() {
			return recoBuy;
		}

		public void setRecoBuy(String recoBuy) {
			this.recoBuy = recoBuy;
		}

		public String getIfHeadlineTwo() {
			return ifHeadlineTwo;
		}

		public void setIfHeadlineTwo(String ifHeadlineTwo) {
			this.ifHeadlineTwo = ifHeadlineTwo;
		}

		public String getInform() {
			return inform;
		}

		public void setInform(String inform) {
			this.inform = inform;
		}

		public String getAgeMaxNum() {
			return ageMaxNum;
		}

		public void setAgeMaxNum(String ageMaxNum) {
			this.ageMaxNum = ageMaxNum;
		}

		public String getNoticeIfNeed() {
			return noticeIfNeed;
		}

		public void setNoticeIfNeed(String noticeIfNeed) {
			this.noticeIfNeed = noticeIfNeed;
		}

		public String getIfPromotion() {
			return ifPromotion;
		}

		public void setIfPromotion(String ifPromotion) {
			this.ifPromotion = ifPromotion;
		}

		public String getJourneyNightNum() {
			return journeyNightNum;
		}

		public void setJourneyNightNum(String journeyNightNum) {
			this.journeyNightNum = journeyNightNum;
		}

		public String getFeatureDescribe() {
			return featureDescribe;
		}

		public void setFeatureDescribe(String featureDescribe) {
			this.featureDescribe = featureDescribe;
		}

		public String getJoinInfoRemark() {
			return joinInfoRemark;
		}

		public void setJoinInfoRemark(String joinInfoRemark) {
			this.joinInfoRemark = joinInfoRemark;
		}

		public String getNoticeItem3() {
			return noticeItem3;
		}

		public void setNoticeItem3(String noticeItem3) {
			this.noticeItem3 = noticeItem3;
		}

		public String getNoticeItem4() {
			return noticeItem4;
		}

		public void setNoticeItem4(String noticeItem4) {
			this.noticeItem4 = noticeItem4;
		}

		public String getPeopleUnderNum() {
			return peopleUnderNum;
		}

		public void setPeopleUnderNum(String peopleUnderNum) {
			this.peopleUnderNum = peopleUnderNum;
		}

		public String getNotInPriceSingleRoom() {
			return notInPriceSingleRoom;
		}

		public void setNotInPriceSingleRoom(String notInPriceSingleRoom) {
			this.notInPriceSingleRoom = notInPriceSingleRoom;
		}

		public String getAgeExceedNum() {
			return ageExceedNum;
		}

		public void setAgeExceedNum(String ageExceedNum) {
			this.ageExceedNum = ageExceedNum;
		}

		public String getNotInPriceIfSafe() {
			return notInPriceIfSafe;
		}

		public void setNotInPriceIfSafe(String notInPriceIfSafe) {
			this.notInPriceIfSafe = notInPriceIfSafe;
		}

		public String getNotInPriceIfSingleVisa() {
			return notInPriceIfSingleVisa;
		}

		public void setNotInPriceIfSingleVisa(String notInPriceIfSingleVisa) {
			this.notInPriceIfSingleVisa = notInPriceIfSingleVisa;
		}

		public String getInPriceHotelType() {
			return inPriceHotelType;
		}

		public void setInPriceHotelType(String inPriceHotelType) {
			this.inPriceHotelType = inPriceHotelType;
		}

		public String getAgeUnderNum() {
			return ageUnderNum;
		}

		public void setAgeUnderNum(String ageUnderNum) {
			this.ageUnderNum = ageUnderNum;
		}

		public String getReside() {
			return reside;
		}

		public void setReside(String reside) {
			this.reside = reside;
		}

		public String getPeopleExceedNum() {
			return peopleExceedNum;
		}

		public void setPeopleExceedNum(String peopleExceedNum) {
			this.peopleExceedNum = peopleExceedNum;
		}

		public String getInPriceChildType() {
			return inPriceChildType;
		}

		public void setInPriceChildType(String inPriceChildType) {
			this.inPriceChildType = inPriceChildType;
		}

		public String getRecreation() {
			return recreation;
		}

		public void setRecreation(String recreation) {
			this.recreation = recreation;
		}

		public String getNoticeLeaveSelf() {
			return noticeLeaveSelf;
		}

		public void setNoticeLeaveSelf(String noticeLeaveSelf) {
			this.noticeLeaveSelf = noticeLeaveSelf;
		}

		public String getSurePlane() {
			return surePlane;
		}

		public void setSurePlane(String surePlane) {
			this.surePlane = surePlane;
		}

		public String getHeadlineThree() {
			return headlineThree;
		}

		public void setHeadlineThree(String headlineThree) {
			this.headlineThree = headlineThree;
		}

		public String getTravel() {
			return travel;
		}

		public void setTravel(String travel) {
			this.travel = travel;
		}

		public String getInPricePlaceIf() {
			return inPricePlaceIf;
		}

		public void setInPricePlaceIf(String inPricePlaceIf) {
			this.inPricePlaceIf = inPricePlaceIf;
		}

		public String getNotInPriceIfOutPlane() {
			return notInPriceIfOutPlane;
		}

		public void setNotInPriceIfOutPlane(String notInPriceIfOutPlane) {
			this.notInPriceIfOutPlane = notInPriceIfOutPlane;
		}

		public String getNotInPriceOther() {
			return notInPriceOther;
		}

		public void setNotInPriceOther(String notInPriceOther) {
			this.notInPriceOther = notInPriceOther;
		}

		public String getNoticeVisaSelf() {
			return noticeVisaSelf;
		}

		public void setNoticeVisaSelf(String noticeVisaSelf) {
			this.noticeVisaSelf = noticeVisaSelf;
		}

		public String getDefault_line() {
			return default_line;
		}

		public void setDefault_line(String default_line) {
			this.default_line = default_line;
		}

		public String getAgeMinNum() {
			return ageMinNum;
		}

		public void setAgeMinNum(String ageMinNum) {
			this.ageMinNum = ageMinNum;
		}

		public String getNotInPriceIfSelfPlace() {
			return notInPriceIfSelfPlace;
		}

		public void setNotInPriceIfSelfPlace(String notInPriceIfSelfPlace) {
			this.notInPriceIfSelfPlace = notInPriceIfSelfPlace;
		}

		public String getClusterModality() {
			return clusterModality;
		}

		public void setClusterModality(String clusterModality) {
			this.clusterModality = clusterModality;
		}

		public String getInPriceChildInfo() {
			return inPriceChildInfo;
		}

		public void setInPriceChildInfo(String inPriceChildInfo) {
			this.inPriceChildInfo = inPriceChildInfo;
		}

		public String getInPriceGuideType() {
			return inPriceGuideType;
		}

		public void setInPriceGuideType(String inPriceGuideType) {
			this.inPriceGuideType = inPriceGuideType;
		}

		public String getNotInPriceAirportNum() {
			return notInPriceAirportNum;
		}

		public void setNotInPriceAirportNum(String notInPriceAirportNum) {
			this.notInPriceAirportNum = notInPriceAirportNum;
		}

		public String getInPriceHotelTotal() {
			return inPriceHotelTotal;
		}

		public void setInPriceHotelTotal(String inPriceHotelTotal) {
			this.inPriceHotelTotal = inPriceHotelTotal;
		}

		public String getSureBus() {
			return sureBus;
		}

		public void setSureBus(String sureBus) {
			this.sureBus = sureBus;
		}

		public String getInPriceOther() {
			return inPriceOther;
		}

		public void setInPriceOther(String inPriceOther) {
			this.inPriceOther = inPriceOther;
		}

		public String getInPriceAirport() {
			return inPriceAirport;
		}

		public void setInPriceAirport(String inPriceAirport) {
			this.inPriceAirport = inPriceAirport;
		}

		public String getRecommendDetail() {
			return recommendDetail;
		}

		public void setRecommendDetail(String recommendDetail) {
			this.recommendDetail = recommendDetail;
		}

		public String getForeignNationalityTourist() {
			return foreignNationalityTourist;
		}

		public void setForeignNationalityTourist(String foreignNationalityTourist) {
			this.foreignNationalityTourist = foreignNationalityTourist;
		}

		public String getInPriceVisaType() {
			return inPriceVisaType;
		}

		public void setInPriceVisaType(String inPriceVisaType) {
			this.inPriceVisaType = inPriceVisaType;
		}

		public String getNotInPriceOutAirportNum() {
			return notInPriceOutAirportNum;
		}

		public void setNotInPriceOutAirportNum(String notInPriceOutAirportNum) {
			this.notInPriceOutAirportNum = notInPriceOutAirportNum;
		}

		public String getNoticeLeaveSelfMoney() {
			return noticeLeaveSelfMoney;
		}

		public void setNoticeLeaveSelfMoney(String noticeLeaveSelfMoney) {
			this.noticeLeaveSelfMoney = noticeLeaveSelfMoney;
		}

		public String getSignificancePrompt() {
			return significancePrompt;
		}

		public void setSignificancePrompt(String significancePrompt) {
			this.significancePrompt = significancePrompt;
		}

		public String getInPriceChildBed() {
			return inPriceChildBed;
		}

		public void setInPriceChildBed(String inPriceChildBed) {
			this.inPriceChildBed = inPriceChildBed;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getWalk() {
			return walk;
		}

		public void setWalk(String walk) {
			this.walk = walk;
		}

		public String getDetailId() {
			return detailId;
		}

		public void setDetailId(String detailId) {
			this.detailId = detailId;
		}

		public String getAnnouncement() {
			return announcement;
		}

		public void setAnnouncement(String announcement) {
			this.announcement = announcement;
		}

		public String getExplainSelect() {
			return explainSelect;
		}

		public void setExplainSelect(String explainSelect) {
			this.explainSelect = explainSelect;
		}

		public String getNotInPriceIfGroupVisa() {
			return notInPriceIfGroupVisa;
		}

		public void setNotInPriceIfGroupVisa(String notInPriceIfGroupVisa) {
			this.notInPriceIfGroupVisa = notInPriceIfGroupVisa;
		}

		public String getReferenceJourney() {
			return referenceJourney;
		}

		public void setReferenceJourney(String referenceJourney) {
			this.referenceJourney = referenceJourney;
		}

		public String getInPriceMealType() {
			return inPriceMealType;
		}

		public void setInPriceMealType(String inPriceMealType) {
			this.inPriceMealType = inPriceMealType;
		}

		public String getSpecialOffer() {
			return specialOffer;
		}

		public void setSpecialOffer(String specialOffer) {
			this.specialOffer = specialOffer;
		}

		public String getExplaStringextbox() {
			return explaStringextbox;
		}

		public void setExplaStringextbox(String explaStringextbox) {
			this.explaStringextbox = explaStringextbox;
		}

		public String getNoticeGat() {
			return noticeGat;
		}

		public void setNoticeGat(String noticeGat) {
			this.noticeGat = noticeGat;
		}

		public String getUrgencyPeoplePhone() {
			return urgencyPeoplePhone;
		}

		public void setUrgencyPeoplePhone(String urgencyPeoplePhone) {
			this.urgencyPeoplePhone = urgencyPeoplePhone;
		}

		public String getInPricePlaceInfo() {
			return inPricePlaceInfo;
		}

		public void setInPricePlaceInfo(String inPricePlaceInfo) {
			this.inPricePlaceInfo = inPricePlaceInfo;
		}

		public String getNotInPriceSeltPlace() {
			return notInPriceSeltPlace;
		}

		public void setNotInPriceSeltPlace(String notInPriceSeltPlace) {
			this.notInPriceSeltPlace = notInPriceSeltPlace;
		}

		public String getAgeUnderProtocalNum() {
			return ageUnderProtocalNum;
		}

		public void setAgeUnderProtocalNum(String ageUnderProtocalNum) {
			this.ageUnderProtocalNum = ageUnderProtocalNum;
		}

		public String getNoticePayType() {
			return noticePayType;
		}

		public void setNoticePayType(String noticePayType) {
			this.noticePayType = noticePayType;
		}

		public String getInPriceBusPath() {
			return inPriceBusPath;
		}

		public void setInPriceBusPath(String inPriceBusPath) {
			this.inPriceBusPath = inPriceBusPath;
		}

		public String getYesNoCluster() {
			return yesNoCluster;
		}

		public void setYesNoCluster(String yesNoCluster) {
			this.yesNoCluster = yesNoCluster;
		}

		public String getInPriceChildMin() {
			return inPriceChildMin;
		}

		public void setInPriceChildMin(String inPriceChildMin) {
			this.inPriceChildMin = inPriceChildMin;
		}

		public String getInPriceMealInfo() {
			return inPriceMealInfo;
		}

		public void setInPriceMealInfo(String inPriceMealInfo) {
			this.inPriceMealInfo = inPriceMealInfo;
		}

		public String getNoticeAppend() {
			return noticeAppend;
		}

		public void setNoticeAppend(String noticeAppend) {
			this.noticeAppend = noticeAppend;
		}

		public String getJourneyDaytimeNum() {
			return journeyDaytimeNum;
		}

		public void setJourneyDaytimeNum(String journeyDaytimeNum) {
			this.journeyDaytimeNum = journeyDaytimeNum;
		}

		public String getNoticePayHour() {
			return noticePayHour;
		}

		public void setNoticePayHour(String noticePayHour) {
			this.noticePayHour = noticePayHour;
		}

		public String getNotInPriceSupply1() {
			return notInPriceSupply1;
		}

		public void setNotInPriceSupply1(String notInPriceSupply1) {
			this.notInPriceSupply1 = notInPriceSupply1;
		}

		public String getStartingPoStringTrafficId() {
			return startingPoStringTrafficId;
		}

		public void setStartingPoStringTrafficId(String startingPoStringTrafficId) {
			this.startingPoStringTrafficId = startingPoStringTrafficId;
		}

		public String getReturnTripTrafficId() {
			return returnTripTrafficId;
		}

		public void setReturnTripTrafficId(String returnTripTrafficId) {
			this.returnTripTrafficId = returnTripTrafficId;
		}

		public String getInPriceChildMax() {
			return inPriceChildMax;
		}

		public void setInPriceChildMax(String inPriceChildMax) {
			this.inPriceChildMax = inPriceChildMax;
		}

		public String getInPriceAirportPath() {
			return inPriceAirportPath;
		}

		public void setInPriceAirportPath(String inPriceAirportPath) {
			this.inPriceAirportPath = inPriceAirportPath;
		}

		public String getNotInPriceIfRoom() {
			return notInPriceIfRoom;
		}

		public void setNotInPriceIfRoom(String notInPriceIfRoom) {
			this.notInPriceIfRoom = notInPriceIfRoom;
		}

		public String getNotInPriceIfGotVisa() {
			return notInPriceIfGotVisa;
		}

		public void setNotInPriceIfGotVisa(String notInPriceIfGotVisa) {
			this.notInPriceIfGotVisa = notInPriceIfGotVisa;
		}

		public String getInPriceIfBus() {
			return inPriceIfBus;
		}

		public void setInPriceIfBus(String inPriceIfBus) {
			this.inPriceIfBus = inPriceIfBus;
		}

		public String getJourneyAnnotation() {
			return journeyAnnotation;
		}

		public void setJourneyAnnotation(String journeyAnnotation) {
			this.journeyAnnotation = journeyAnnotation;
		}

		public String getNotInPriceIfPlane() {
			return notInPriceIfPlane;
		}

		public void setNotInPriceIfPlane(String notInPriceIfPlane) {
			this.notInPriceIfPlane = notInPriceIfPlane;
		}

		public String getNotInPriceIfTaiVisa() {
			return notInPriceIfTaiVisa;
		}

		public void setNotInPriceIfTaiVisa(String notInPriceIfTaiVisa) {
			this.notInPriceIfTaiVisa = notInPriceIfTaiVisa;
		}

		public String getNotInPriceVisaNum() {
			return notInPriceVisaNum;
		}

		public void setNotInPriceVisaNum(String notInPriceVisaNum) {
			this.notInPriceVisaNum = notInPriceVisaNum;
		}

		public String getStartOffSite() {
			return startOffSite;
		}

		public void setStartOffSite(String startOffSite) {
			this.startOffSite = startOffSite;
		}
	}

	/**
	 * Product header, which does not implement Serializable. All but one of its fields are
	 * Strings, including prices and ids. productGroupofferList is the typed list;
	 * scmProductGroupofferList, groupOfferList and groupOffers are plain Strings that no code here
	 * parses or keeps in step with it.
	 */
	public static class Product {
		/**
		 * ykName, ykNameFir and ykNameLast are three separate fields. Setting ykName does not
		 * split it into the other two, and setting those two does not fill ykName.
		 */
		private String ykName;//产品经理
		private String routeName;//线路系列名称
		private String brandName;//品牌名称
		private String selectProductname;

		private String holidayName;//假日名称
		private String cloudsLocationType;
		private String supplierStartCity;
		private String createDate;
		private String clientCityId;
		private String productPic;
		private String clusteringSiteId;
		private String ykNum;
		private String sid;
		private String clusterLSID;
		private String updateDate;
		private String scmProductGroupofferList;
		private String activtySales;
		/**
		 * The same id is repeated as separate strings in ProductDetailEntity, DetailTripEntity,
		 * GroupOfferListEntity and other nested types. Nothing here keeps the copies equal, so
		 * code that edits one must update the others itself.
		 */
		private String productId; // 产品ID，详情ID,
		private String supplierDestination; // 供应商的目的地
		private String ykDirectorId; // 行销专员
		private String vendorId;
		private String productType;
		private String ykNameFir;
		private String ykNameLast;
		private String supplierNum;
		private String departureCity;
		private String ykFestivalId; // 节日Id
		private String placeId;
		private String bigCategoryId; // 产品类型,
		/**
		 * childPeer and childPeerPrice are different fields with their own accessors, and
		 * aunitPeer likewise stands alone.
		 */
		private String childPeer;
		private String groupOffers;
		/**
		 * productPrice, adultOutPrice, childOutPrice, childPeerPrice, adultOutOnsalePrice and
		 * shipAdultOutOnsalePrice are Strings set independently. None is derived from the
		 * GroupOfferListEntity prices, so they can differ from every offer's values.
		 */
		private String productPrice;

		private String supplierTypeId;
		private String submitStatus;
		/**
		 * The getter returns this stored list itself, so changes through it alter the Product, and
		 * the setter stores the caller's list without copying.
		 */
		private List<ProductGroup> productGroupofferList;
		private String childOutPrice;
		private String adultOutPrice;

		private String typeSubsetId;
		private String littleCategoryId; // 子类型id,
		private String supplierName; // 供应商名称,
		private String principal; // 供应商负责人
		private String agencyCityId; // 代理城市Id,
		private String onlineStatus; // 供应商是否上下线
		private String aunitPeer;
		private String ifSure;
		private String adultOutOnsalePrice;
		private String scmLinerRoomTypePriceList;
		private String scmLinerOtherPriceList;
		private String shipAdultOutOnsalePrice;
		private String agencyId;
		private String childPeerPrice;
		/** 产品特征 */
		private String feature;
		/** 大类名称 */
		private String largeName;
		private String groupOfferList;
		private String scmProductDetailTrip;
		private String scmProductPic;
		private String ykThemeId;

		public String getSid() {
			return sid;
		}

		public void setSid(String sid) {
			this.sid = sid;
		}

		public String getDepartureCity() {
			return departureCity;
		}

		public void setDepartureCity(String departureCity) {
			this.departureCity = departureCity;
		}

		public List<ProductGroup> getProductGroupofferList() {
			return productGroupofferList;
		}

		public void setProductGroupofferList(List<ProductGroup> productGroupofferList) {
			this.productGroupofferList = productGroupofferList;
		}

		public String getProductType() {
			return productType;
		}

		public void setProductType(String productType) {
			this.productType = productType;
		}

		public String getPlaceId() {
			return placeId;
		}

		public void setPlaceId(String placeId) {
			this.placeId = placeId;
		}

		public String getClusterLSID() {
			return clusterLSID;
		}

		public void setClusterLSID(String clusterLSID) {
			this.clusterLSID = clusterLSID;
		}


		public String getTypeSubsetId() {
			return typeSubsetId;
		}

		public void setTypeSubsetId(String typeSubsetId) {
			this.typeSubsetId = typeSubsetId;
		}

		public String getCloudsLocationType() {
			return cloudsLocationType;
		}

		public void setCloudsLocationType(String cloudsLocationType) {
			this.cloudsLocationType = cloudsLocationType;
		}

		public String getActivtySales() {
			return activtySales;
		}

		public void setActivtySales(String activtySales) {
			this.activtySales = activtySales;
		}

		public String getAgencyCityId() {
			return agencyCityId;
		}

		public void setAgencyCityId(String agencyCityId) {
			this.agencyCityId = agencyCityId;
		}

		public String getAgencyId() {
			return agencyId;
		}

		public void setAgencyId(String agencyId) {
			this.agencyId = agencyId;
		}

		public String getBigCategoryId() {
			return bigCategoryId;
		}

		public void setBigCategoryId(String bigCategoryId) {
			this.bigCategoryId = bigCategoryId;
		}

		public String getClientCityId() {
			return clientCityId;
		}

		public void setClientCityId(String clientCityId) {
			this.clientCityId = clientCityId;
		}

		public String getClusteringSiteId() {
			return clusteringSiteId;
		}

		public void setClusteringSiteId(String clusteringSiteId) {
			this.clusteringSiteId = clusteringSiteId;
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getFeature() {
			return feature;
		}

		public void setFeature(String feature) {
			this.feature = feature;
		}

		public String getLittleCategoryId() {
			return littleCategoryId;
		}

		public void setLittleCategoryId(String littleCategoryId) {
			this.littleCategoryId = littleCategoryId;
		}

		public String getOnlineStatus() {
			return onlineStatus;
		}

		public void setOnlineStatus(String onlineStatus) {
			this.onlineStatus = onlineStatus;
		}

		public String getPrincipal() {
			return principal;
		}

		public void setPrincipal(String principal) {
			this.principal = principal;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getSubmitStatus() {
			return submitStatus;
		}

		public void setSubmitStatus(String submitStatus) {
			this.submitStatus = submitStatus;
		}

		public String getSupplierDestination() {
			return supplierDestination;
		}

		public void setSupplierDestination(String supplierDestination) {
			this.supplierDestination = supplierDestination;
		}

		public String getSupplierName() {
			return supplierName;
		}

		public void setSupplierName(String supplierName) {
			this.supplierName = supplierName;
		}

		public String getSupplierNum() {
			return supplierNum;
		}

		public void setSupplierNum(String supplierNum) {
			this.supplierNum = supplierNum;
		}

		public String getSupplierStartCity() {
			return supplierStartCity;
		}

		public void setSupplierStartCity(String supplierStartCity) {
			this.supplierStartCity = supplierStartCity;
		}

		public String getSupplierTypeId() {
			return supplierTypeId;
		}

		public void setSupplierTypeId(String supplierTypeId) {
			this.supplierTypeId = supplierTypeId;
		}

		public String getUpdateDate() {
			return updateDate;
		}

		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}

		public String getYkDirectorId() {
			return ykDirectorId;
		}

		public void setYkDirectorId(String ykDirectorId) {
			this.ykDirectorId = ykDirectorId;
		}

		public String getYkFestivalId() {
			return ykFestivalId;
		}

		public void setYkFestivalId(String ykFestivalId) {
			this.ykFestivalId = ykFestivalId;
		}

		public String getYkNameFir() {
			return ykNameFir;
		}

		public void setYkNameFir(String ykNameFir) {
			this.ykNameFir = ykNameFir;
		}

		public String getYkNameLast() {
			return ykNameLast;
		}

		public void setYkNameLast(String ykNameLast) {
			this.ykNameLast = ykNameLast;
		}

		public String getYkNum() {
			return ykNum;
		}

		public void setYkNum(String ykNum) {
			this.ykNum = ykNum;
		}

		public String getYkThemeId() {
			return ykThemeId;
		}

		public void setYkThemeId(String ykThemeId) {
			this.ykThemeId = ykThemeId;
		}

		public String getProductPic() {
			return productPic;
		}

		public void setProductPic(String productPic) {
			this.productPic = productPic;
		}

		public String getYkName() {
			return ykName;
		}

		public void setYkName(String ykName) {
			this.ykName = ykName;
		}

		public String getVendorId() {
			return vendorId;
		}

		public void setVendorId(String vendorId) {
			this.vendorId = vendorId;
		}


		public String getChildPeerPrice() {
			return childPeerPrice;
		}

		public void setChildPeerPrice(String childPeerPrice) {
			this.childPeerPrice = childPeerPrice;
		}


		public String getAunitPeer() {
			return aunitPeer;
		}

		public void setAunitPeer(String aunitPeer) {
			this.aunitPeer = aunitPeer;
		}

		public String getScmProductDetailTrip() {
			return scmProductDetailTrip;
		}

		public void setScmProductDetailTrip(String scmProductDetailTrip) {
			this.scmProductDetailTrip = scmProductDetailTrip;
		}

		public String getScmProductPic() {
			return scmProductPic;
		}

		public void setScmProductPic(String scmProductPic) {
			this.scmProductPic = scmProductPic;
		}

		public String getScmProductGroupofferList() {
			return scmProductGroupofferList;
		}

		public void setScmProductGroupofferList(String scmProductGroupofferList) {
			this.scmProductGroupofferList = scmProductGroupofferList;
		}

		public String getProductPrice() {
			return productPrice;
		}

		public void setProductPrice(String productPrice) {
			this.productPrice = productPrice;
		}

		public String getGroupOffers() {
			return groupOffers;
		}

		public void setGroupOffers(String groupOffers) {
			this.groupOffers = groupOffers;
		}

		public String getChildOutPrice() {
			return childOutPrice;
		}

		public void setChildOutPrice(String childOutPrice) {
			this.childOutPrice = childOutPrice;
		}
		public String getAdultOutOnsalePrice() {
			return adultOutOnsalePrice;
		}

		public void setAdultOutOnsalePrice(String adultOutOnsalePrice) {
			this.adultOutOnsalePrice = adultOutOnsalePrice;
		}

		public String getAdultOutPrice() {
			return adultOutPrice;
		}

		public void setAdultOutPrice(String adultOutPrice) {
			this.adultOutPrice = adultOutPrice;
		}


		public String getIfSure() {
			return ifSure;
		}

		public void setIfSure(String ifSure) {
			this.ifSure = ifSure;
		}

		public String getScmLinerRoomTypePriceList() {
			return scmLinerRoomTypePriceList;
		}

		public void setScmLinerRoomTypePriceList(String scmLinerRoomTypePriceList) {
			this.scmLinerRoomTypePriceList = scmLinerRoomTypePriceList;
		}

		public String getScmLinerOtherPriceList() {
			return scmLinerOtherPriceList;
		}

		public void setScmLinerOtherPriceList(String scmLinerOtherPriceList) {
			this.scmLinerOtherPriceList = scmLinerOtherPriceList;
		}

		public String getGroupOfferList() {
			return groupOfferList;
		}

		public void setGroupOfferList(String groupOfferList) {
			this.groupOfferList = groupOfferList;
		}

		public String getShipAdultOutOnsalePrice() {
			return shipAdultOutOnsalePrice;
		}

		public void setShipAdultOutOnsalePrice(String shipAdultOutOnsalePrice) {
			this.shipAdultOutOnsalePrice = shipAdultOutOnsalePrice;
		}

		public String getRouteName() {
			return routeName;
		}

		public void setRouteName(String routeName) {
			this.routeName = routeName;
		}

		public String getBrandName() {
			return brandName;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public String getSelectProductname() {
			return selectProductname;
		}

		public void setSelectProductname(String selectProductname) {
			this.selectProductname = selectProductname;
		}

		public String getHolidayName() {
			return holidayName;
		}

		public void setHolidayName(String holidayName) {
			this.holidayName = holidayName;
		}

		public String getLargeName() {
			return largeName;
		}

		public void setLargeName(String largeName) {
			this.largeName = largeName;
		}

		public String getChildPeer() {
			return childPeer;
		}

		public void setChildPeer(String childPeer) {
			this.childPeer = childPeer;
		}
	}

}
