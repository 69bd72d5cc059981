package com.valmelio.db;

/**
 * greenDAO entity: one saved login account (table ZH_BEAN in zh_db). The id comes from the
 * "zhid" counter in SPUtils, so the key is a plain long.
 */
public class ZhBean {

    private long id;
    private String account;
    private String pwd;
    private String headImg;

    public ZhBean(long id, String account, String pwd, String headImg) {
        this.id = id;
        this.account = account;
        this.pwd = pwd;
        this.headImg = headImg;
    }

    public ZhBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
