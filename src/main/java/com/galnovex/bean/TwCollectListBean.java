/*
 * Declares an empty bean with no fields or methods of its own.
 */
package com.galnovex.bean;

public class TwCollectListBean {
}
