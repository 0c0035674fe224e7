/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.galsavia.yjkf.bean;

public class CommonResponseBean {

}
