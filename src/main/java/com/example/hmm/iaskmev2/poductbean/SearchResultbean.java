/*
 * Holds seventeen String values that are supplied together through one constructor and then read
 * or replaced one at a time through getter and setter pairs. No method checks, trims or converts a
 * value, so null, empty or any other text is stored as given and returned unchanged. The class
 * implements Serializable, so standard Java serialization writes all seventeen fields, since none
 * is static or transient. No field is linked to another, so this code never compares or orders a
 * begin value against its matching end value.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field to be serializable, and every field here is a
 * String, which is.
 */
public class SearchResultbean implements Serializable {

    /**
     * Fields have package-private access, so other code in this package can read or write them
     * directly without going through the setters.
     */
    String mBegintime_text;

    /**
     * mBegintime_text and mEndtime_text are kept apart, and nothing here parses or compares them.
     */
    String mEndtime_text;

    String mEtYewu_text;

    String mEtYisheng_text;

    String mHaunzhe_text;

    String mDingdan_text;

    /**
     * The mShegnheBegin_text and mShegnheEnd_text pair is also stored unchecked, as are the
     * mBaogaoBegin_text and mBaogaoEnd_text pair below.
     */
    String mShegnheBegin_text;

    String mShegnheEnd_text;

    String mBaogaoBegin_text;

    String mBaogaoEnd_text;

    String mChanpingxian_text;

    String mJainceleibie_text;

    String mJiancexiangmu_text;

    String mZhognxinmingcheng_text;

    String mEtJaincedi_text;

    String mJianceleixing_text;

    String mDingdanleixing_text;

    /**
     * Each argument is copied into the field of the same name. All seventeen parameters are
     * Strings, so passing two of them in the wrong order still compiles and stores each value in
     * the wrong field. Callers must follow this exact order, and any argument may be null.
     */
    public SearchResultbean(String mBegintime_text, String mEndtime_text, String mEtYewu_text, String mEtYisheng_text, String mHaunzhe_text, String mDingdan_text, String mShegnheBegin_text, String mShegnheEnd_text, String mBaogaoBegin_text, String mBaogaoEnd_text, String mChanpingxian_text, String mJainceleibie_text, String mJiancexiangmu_text, String mZhognxinmingcheng_text, String mEtJaincedi_text, String mJianceleixing_text, String mDingdanleixing_text) {
        this.mBegintime_text = mBegintime_text;
        this.mEndtime_text = mEndtime_text;
        this.mEtYewu_text = mEtYewu_text;
        this.mEtYisheng_text = mEtYisheng_text;
        this.mHaunzhe_text = mHaunzhe_text;
        this.mDingdan_text = mDingdan_text;
        this.mShegnheBegin_text = mShegnheBegin_text;
        this.mShegnheEnd_text = mShegnheEnd_text;
        this.mBaogaoBegin_text = mBaogaoBegin_text;
        this.mBaogaoEnd_text = mBaogaoEnd_text;
        this.mChanpingxian_text = mChanpingxian_text;
        this.mJainceleibie_text = mJainceleibie_text;
        this.mJiancexiangmu_text = mJiancexiangmu_text;
        this.mZhognxinmingcheng_text = mZhognxinmingcheng_text;
        this.mEtJaincedi_text = mEtJaincedi_text;
        this.mJianceleixing_text = mJianceleixing_text;
        this.mDingdanleixing_text = mDingdanleixing_text;
    }

    /**
     * Accessor names drop the field's leading m. Under JavaBeans naming, getBegintime_text and
     * setBegintime_text form the property begintime_text, not mBegintime_text.
     */
    public String getBegintime_text() {
        return mBegintime_text;
    }

    /**
     * Setters overwrite the field with no check, so passing null clears it and the matching getter
     * then returns null.
     */
    public void setBegintime_text(String mBegintime_text) {
        this.mBegintime_text = mBegintime_text;
    }

    public String getEndtime_text() {
        return mEndtime_text;
    }

    public void setEndtime_text(String mEndtime_text) {
        this.mEndtime_text = mEndtime_text;
    }

    public String getEtYewu_text() {
        return mEtYewu_text;
    }

    public void setEtYewu_text(String mEtYewu_text) {
        this.mEtYewu_text = mEtYewu_text;
    }

    public String getEtYisheng_text() {
        return mEtYisheng_text;
    }

    public void setEtYisheng_text(String mEtYisheng_text) {
        this.mEtYisheng_text = mEtYisheng_text;
    }

    public String getHaunzhe_text() {
        return mHaunzhe_text;
    }

    public void setHaunzhe_text(String mHaunzhe_text) {
        this.mHaunzhe_text = mHaunzhe_text;
    }

    public String getDingdan_text() {
        return mDingdan_text;
    }

    public void setDingdan_text(String mDingdan_text) {
        this.mDingdan_text = mDingdan_text;
    }

    /**
     * The getter and setter names keep the field's spelling, so renaming a field means renaming
     * both accessors to match.
     */
    public String getShegnheBegin_text() {
        return mShegnheBegin_text;
    }

    public void setShegnheBegin_text(String mShegnheBegin_text) {
        this.mShegnheBegin_text = mShegnheBegin_text;
    }

    public String getShegnheEnd_text() {
        return mShegnheEnd_text;
    }

    public void setShegnheEnd_text(String mShegnheEnd_text) {
        this.mShegnheEnd_text = mShegnheEnd_text;
    }

    public String getBaogaoBegin_text() {
        return mBaogaoBegin_text;
    }

    public void setBaogaoBegin_text(String mBaogaoBegin_text) {
        this.mBaogaoBegin_text = mBaogaoBegin_text;
    }

    public String getBaogaoEnd_text() {
        return mBaogaoEnd_text;
    }

    public void setBaogaoEnd_text(String mBaogaoEnd_text) {
        this.mBaogaoEnd_text = mBaogaoEnd_text;
    }

    public String getChanpingxian_text() {
        return mChanpingxian_text;
    }

    public void setChanpingxian_text(String mChanpingxian_text) {
        this.mChanpingxian_text = mChanpingxian_text;
    }

    public String getJainceleibie_text() {
        return mJainceleibie_text;
    }

    public void setJainceleibie_text(String mJainceleibie_text) {
        this.mJainceleibie_text = mJainceleibie_text;
    }

    public String getJiancexiangmu_text() {
        return mJiancexiangmu_text;
    }

    public void setJiancexiangmu_text(String mJiancexiangmu_text) {
        this.mJiancexiangmu_text = mJiancexiangmu_text;
    }

    public String getZhognxinmingcheng_text() {
        return mZhognxinmingcheng_text;
    }

    public void setZhognxinmingcheng_text(String mZhognxinmingcheng_text) {
        this.mZhognxinmingcheng_text = mZhognxinmingcheng_text;
    }

    public String getEtJaincedi_text() {
        return mEtJaincedi_text;
    }

    public void setEtJaincedi_text(String mEtJaincedi_text) {
        this.mEtJaincedi_text = mEtJaincedi_text;
    }

    public String getJianceleixing_text() {
        return mJianceleixing_text;
    }

    public void setJianceleixing_text(String mJianceleixing_text) {
        this.mJianceleixing_text = mJianceleixing_text;
    }

    /**
     * This getter and the setter below are the last pair; each of the seventeen fields has exactly
     * one getter and one setter.
     */
    public String getDingdanleixing_text() {
        return mDingdanleixing_text;
    }

    public void setDingdanleixing_text(String mDingdanleixing_text) {
        this.mDingdanleixing_text = mDingdanleixing_text;
    }
}
