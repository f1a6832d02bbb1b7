/*
 * A Gson model with seven string values, each read from and written to the JSON key that matches
 * its field name. It has plain getters and setters with no checks or defaults, so any absent key
 * leaves its field null.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.hotbutton;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tracking {

    @SerializedName("pdt")
    @Expose
    private String pdt;
    @SerializedName("src")
    @Expose
    private String src;
    @SerializedName("bra")
    @Expose
    private String bra;
    @SerializedName("pti")
    @Expose
    private String pti;
    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("ctp")
    @Expose
    private String ctp;

    public String getPdt() {
        return pdt;
    }

    public void setPdt(String pdt) {
        this.pdt = pdt;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getBra() {
        return bra;
    }

    public void setBra(String bra) {
        this.bra = bra;
    }

    public String getPti() {
        return pti;
    }

    public void setPti(String pti) {
        this.pti = pti;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getCtp() {
        return ctp;
    }

    public void setCtp(String ctp) {
        this.ctp = ctp;
    }
}
