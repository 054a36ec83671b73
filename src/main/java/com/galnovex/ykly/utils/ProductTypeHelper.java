/*
 * Maps a product key and sid to another product type code in two steps. First, keys 2, 4, 5, 7,
 * 11, 22 and 31 pass through, while any other key becomes 1 when sid is 0 and 0 otherwise; then a
 * switch maps that value to the result. The private getNewProductTypeBySid runs only the first
 * step, with a shorter pass-through set.
 */
package com.galnovex.ykly.utils;

public class ProductTypeHelper {

    /**
     * 根据sid获取新建产品类型
     *
     * @param productKey 产品类型
     * @param sid        sid
     * @return 2、4、5、22 原样返回,其余 sid 为0时返回1,否则返回0
     */
    private static int getNewProductTypeBySid(int productKey, int sid) {
        int newProductType = -1;
        if (productKey == 2 || productKey == 5 || productKey == 4 || productKey == 22) {
            newProductType = productKey;
        } else {
            if (sid == 0) {
                newProductType = 1;
            } else {
                newProductType = 0;
            }
        }
        return newProductType;
    }

    public static int handlerProType(int productKey, int sid) {
        int newProductType = -1;
        // Traced examples: key 2 gives 3 with sid 0 and 4 with any other sid; key 4 gives 6; key
        // 22 gives 2; key 11 or 31 gives 1; an unlisted key such as 9 gives 1 when sid is 0 and 2
        // otherwise.
        if (productKey == 2 || productKey == 5 || productKey == 4 || productKey == 22 || productKey == 11 || productKey == 31 || productKey == 7) {
            newProductType = productKey;
        } else {
            if (sid == 0) {
                newProductType = 1;
            } else {
                newProductType = 0;
            }
        }
        switch (newProductType) {
            case 2:
                if (sid == 0) {
                    productKey = 3;
                } else {
                    productKey = 4;
                }
                break;
            case 5:
                productKey = 5;
                break;
            case 4:
                productKey = 6;
                break;
            case 11:
            case 31:
            case 1:
                productKey = 1;
                break;
            case 0:
                productKey = 2;
                break;
            case 7:
                productKey = 7;
                break;
            case 22:
                productKey = 2;
                break;
            default:
                productKey = -1;
                break;
        }
        return productKey;
    }
}
