/*
 * Declares a serializable class with no fields or methods of its own.
 */
package com.galnovex.bean;

import java.io.Serializable;

public class MyCustomDetailsBean implements Serializable {
}
