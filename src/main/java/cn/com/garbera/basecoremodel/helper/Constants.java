/*
 * Shared integer codes for product types and for loading-dialog styles.
 */
package cn.com.garbera.basecoremodel.helper;

/**
 * <Pre>
 * Desc app 公共变量 尽量全大写
 * </Pre>
 */
public class Constants {

	//全局跳转产品类型
	public static final int GROUP_TRAVEL = 1;
	/**
	 * CHINA_TRAVEL and GROUP_TRAVEL both equal 1, so code that compares the int sees them as one
	 * product type.
	 */
	public static final int WORLD_TRAVEL = 0;
	public static final int AROUND_TRAVEL = 2;
	public static final int CHINA_TRAVEL = 1;
	public static final int DIY_TRAVEL = 4;
	public static final int CRUISE=5;
	public static final int CAR_TRAVEL = 11;
	public static final int AIR_TICKET = 8;
	public static final int VISA = 6;
	public static final int CUSTOME_TRAVEL = 7;
	public static final int ENTRANCE_TICKET = 15;

	/**
	 * Loading-dialog type codes 0 to 2, and a 0.5 dim amount for the window behind a dialog.
	 */
	public final static class DialogStyle {
		public static final int TYPE_DEFAULT_LOADING = 0;
		public static final int TYPE_NO_DATA_LOADING = 1;
		public static final int TYPE_PAY_RESULT_LOADING = 2;
		public static final float DIALOG_DIM_AMOUNT = 0.5f;

	}


}
