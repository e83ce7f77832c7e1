/*
 * A read-only holder filled from the response, holding the box's picture address and the address
 * of the page a tap opens.
 */
package com.zenvalor.read.bean;

/**
 * The book-giving activity box shown on the home screen: its picture and the page it opens.
 */
public class ShareBookDialogBean {

    private String imgUrl;
    private String redirectUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
