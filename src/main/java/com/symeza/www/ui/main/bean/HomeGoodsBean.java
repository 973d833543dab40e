/*
 * Empty data holder with no fields or methods.
 */
package com.symeza.www.ui.main.bean;

public class HomeGoodsBean {
}
