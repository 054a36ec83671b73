/*
 * Models a product search response in three nested levels. The outer object holds msg, flag and
 * data; DataEntity holds paging values, the product list and two string lists; ProductListEntity
 * holds one product. Every scalar is a String and the nested classes are static, so each level can
 * be built and filled on its own. Nothing is validated or defaulted, so any field or list not set
 * stays null.
 */
package com.galnovex.bean;

import java.util.List;

public class SearchProductListBean {

	private String msg;

	private DataEntity data;

	/**
	 * flag is a String rather than a boolean, so callers compare its text; no accepted values are
	 * checked here.
	 */
	private String flag;

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getMsg() {
		return msg;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	public DataEntity getData() {
		return data;
	}

	/**
	 * DataEntity carries one page of search results together with the paging figures and two lists
	 * of strings.
	 */
	public static class DataEntity {
		/**
		 * pageSize and totalPage are Strings, so a caller doing paging must parse them, for
		 * example Integer.parseInt("3") before comparing the current page against totalPage. The
		 * caller must also handle null when a field was never set.
		 */
		private String pageSize;

		private String totalPage;

		/**
		 * productList keeps the product rows in the order given to setProductList; the getter
		 * returns that same list reference, so changes made through it show up here.
		 */
		private List<ProductListEntity> productList;

		private List<String> groupDateList;

		/**
		 * start_city_name is a separate list of strings with no index link to productList; each
		 * ProductListEntity carries its own supplier_start_city.
		 */
		private List<String> start_city_name;

		public void setPageSize(String pageSize) {
			this.pageSize = pageSize;
		}

		public String getPageSize() {
			return pageSize;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

		public String getTotalPage() {
			return totalPage;
		}

		public void setProductList(List<ProductListEntity> productList) {
			this.productList = productList;
		}

		public List<ProductListEntity> getProductList() {
			return productList;
		}

		public void setGroupDateList(List<String> groupDateList) {
			this.groupDateList = groupDateList;
		}

		public List<String> getGroupDateList() {
			return groupDateList;
		}

		public void setStart_city_name(List<String> start_city_name) {
			this.start_city_name = start_city_name;
		}

		public List<String> getStart_city_name() {
			return start_city_name;
		}

		/**
		 * ProductListEntity has every property of ProductListBean plus product_type, ifsure,
		 * yk_theme_id, cluster_modality, new_product, supplier_type_id, coupon and online_status,
		 * all as Strings with plain accessors. It is neither Serializable nor a subtype of
		 * ProductListBean, so moving data between the two means copying each shared field.
		 */
		public static class ProductListEntity {
			private String img_url;

			private String group_offer;

			private String product_id;

			private String ifsure;

			private String product_name;

			private String product_type;

			private String yk_theme_id;

			private String cluster_modality;

			private String new_product;

			private String supplier_start_city;

			private String brand_name;

			private String price_low;

			private String supplier_type_id;

			private String route_name;

			private String s_id;

			private String coupon;

			private String online_status;

			private String big_category_id;

			private String product_lastName;
			// 节日名称
			private String yk_festival_name;

			public String getYk_festival_name() {
				return yk_festival_name;
			}

			public void setYk_festival_name(String yk_festival_name) {
				this.yk_festival_name = yk_festival_name;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

			public String getImg_url() {
				return img_url;
			}

			public void setGroup_offer(String group_offer) {
				this.group_offer = group_offer;
			}

			public String getGroup_offer() {
				return group_offer;
			}

			public void setProduct_id(String product_id) {
				this.product_id = product_id;
			}

			public String getProduct_id() {
				return product_id;
			}

			public void setIfsure(String ifsure) {
				this.ifsure = ifsure;
			}

			public String getIfsure() {
				return ifsure;
			}

			public void setProduct_name(String product_name) {
				this.product_name = product_name;
			}

			public String getProduct_name() {
				return product_name;
			}

			public void setProduct_type(String product_type) {
				this.product_type = product_type;
			}

			public String getProduct_type() {
				return product_type;
			}

			public void setYk_theme_id(String yk_theme_id) {
				this.yk_theme_id = yk_theme_id;
			}

			public String getYk_theme_id() {
				return yk_theme_id;
			}

			public void setCluster_modality(String cluster_modality) {
				this.cluster_modality = cluster_modality;
			}

			public String getCluster_modality() {
				return cluster_modality;
			}

			public void setNew_product(String new_product) {
				this.new_product = new_product;
			}

			public String getNew_product() {
				return new_product;
			}

			public void setSupplier_start_city(String supplier_start_city) {
				this.supplier_start_city = supplier_start_city;
			}

			public String getSupplier_start_city() {
				return supplier_start_city;
			}

			public void setBrand_name(String brand_name) {
				this.brand_name = brand_name;
			}

			public String getBrand_name() {
				return brand_name;
			}

			public void setPrice_low(String price_low) {
				this.price_low = price_low;
			}

			public String getPrice_low() {
				return price_low;
			}

			public void setSupplier_type_id(String supplier_type_id) {
				this.supplier_type_id = supplier_type_id;
			}

			public String getSupplier_type_id() {
				return supplier_type_id;
			}

			public void setRoute_name(String route_name) {
				this.route_name = route_name;
			}

			public String getRoute_name() {
				return route_name;
			}

			public void setS_id(String s_id) {
				this.s_id = s_id;
			}

			public String getS_id() {
				return s_id;
			}

			public void setCoupon(String coupon) {
				this.coupon = coupon;
			}

			public String getCoupon() {
				return coupon;
			}

			public void setOnline_status(String online_status) {
				this.online_status = online_status;
			}

			public String getOnline_status() {
				return online_status;
			}

			public void setBig_category_id(String big_category_id) {
				this.big_category_id = big_category_id;
			}

			public String getBig_category_id() {
				return big_category_id;
			}

			public String getProduct_lastName() {
				return product_lastName;
			}

			public void setProduct_lastName(String product_lastName) {
				this.product_lastName = product_lastName;
			}
		}
	}
}
