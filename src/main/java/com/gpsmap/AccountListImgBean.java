package com.gpsmap;

/**
 * greenDAO entity registered in the schema (table ACCOUNT_LIST_IMG_BEAN); no screen reads or
 * writes it, so it holds only its key.
 */
public class AccountListImgBean {

    private Long id;

    public AccountListImgBean(Long id) {
        this.id = id;
    }

    public AccountListImgBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
