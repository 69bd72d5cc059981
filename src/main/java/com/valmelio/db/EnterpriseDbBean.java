package com.valmelio.db;

/**
 * greenDAO entity: one enterprise chosen at login (table ENTERPRISE_DB_BEAN in enterprise_db).
 * The id comes from the "enterprise_dao_id" counter in SPUtils. LoginActivity stores the
 * enterprise id both as areaId and as shop_area, and "" in the two spare columns.
 */
public class EnterpriseDbBean {

    private long id;
    private String areaId;
    private String name;
    private String spare1;
    private String logo_img;
    private String shop_area;
    private String spare2;

    public EnterpriseDbBean(long id, String areaId, String name, String spare1, String logo_img,
            String shop_area, String spare2) {
        this.id = id;
        this.areaId = areaId;
        this.name = name;
        this.spare1 = spare1;
        this.logo_img = logo_img;
        this.shop_area = shop_area;
        this.spare2 = spare2;
    }

    public EnterpriseDbBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public String getShop_area() {
        return shop_area;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public String getSpare2() {
        return spare2;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }
}
