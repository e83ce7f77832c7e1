/*
 * Maps the views of a host layout onto the asset slots of a native ad, built through a fluent
 * Builder whose setters each store one view and return the same builder, so they chain in any
 * order. build hands the builder to the constructor, which copies every slot across; a slot never
 * set stays null, and setting one twice keeps the last view.
 */
package com.lansara.sdk.client;

import android.view.View;

import androidx.annotation.Keep;

/**
 * 广告视图绑定
 */
@Keep
public class MtViewBinder {

    public View title;
    public View desc;
    public View cta;
    public View iconImg;
    public View mainImg;
    public View media;
    public View source;
    public View logo;
    public View groupImg1;
    public View groupImg2;
    public View groupImg3;
    public View layout;

    /**
     * Copies all twelve slots by reference with no null checks, so the binder and the builder
     * point at the same View objects.
     */
    public MtViewBinder(Builder builder) {
        this.layout = builder.layout;
        this.title = builder.title;
        this.desc = builder.desc;
        this.cta = builder.cta;
        this.iconImg = builder.iconImg;
        this.mainImg = builder.mainImg;
        this.media = builder.media;
        this.source = builder.source;
        this.groupImg1 = builder.groupImg1;
        this.groupImg2 = builder.groupImg2;
        this.groupImg3 = builder.groupImg3;
        this.logo = builder.logo;
    }

    @Keep
    public static final class Builder {
        public View title;
        public View desc;
        public View cta;
        public View iconImg;
        public View mainImg;
        public View media;
        public View source;
        public View logo;
        public View groupImg1;
        public View groupImg2;
        public View groupImg3;
        /**
         * source and logo have no setter method; they reach the binder only if assigned directly
         * on these public fields.
         */
        public View layout;

        /**
         * @param layout 在布局文件中创建的广告view
         */
        public Builder layout(View layout) {
            this.layout = layout;
            return this;
        }


        /**
         * @param title 广告标题
         */
        public Builder title(View title) {
            this.title = title;
            return this;
        }

        /**
         * @param desc 广告描述
         */
        public Builder descText(View desc) {
            this.desc = desc;
            return this;
        }

        public Builder iconImage(View iconImg) {
            this.iconImg = iconImg;
            return this;
        }

        public Builder mainImage(View mainImg) {
            this.mainImg = mainImg;
            return this;
        }

        public Builder mediaView(View media) {
            this.media = media;
            return this;
        }

        public Builder callToAction(View cta) {
            this.cta = cta;
            return this;
        }

        public Builder groupImage1(View groupImg1) {
            this.groupImg1 = groupImg1;
            return this;
        }

        public Builder groupImage2(View groupImg2) {
            this.groupImg2 = groupImg2;
            return this;
        }

        public Builder groupImage3(View groupImg3) {
            this.groupImg3 = groupImg3;
            return this;
        }

        /**
         * Each call makes a new binder from the builder's current state, so later setter calls
         * change only binders built afterwards.
         */
        public MtViewBinder build() {
            return new MtViewBinder(this);
        }
    }

}
