/*
 * Response model for a list of vehicles to pick from. The data list holds one DataBean per
 * vehicle, with its id, vehicle_num, type name, spec name, tonnage and volume, all as strings.
 */
package com.valmelio.module.cygl;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择车辆列表
 */
public class CxSelectBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a chosen vehicle can travel in an Intent or Bundle.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String vehicle_num;
        private String vehicle_type_name;
        private String vehicle_type_spec_name;
        /**
         * Tonnage and volume stay as the strings received; parse them before doing any arithmetic.
         */
        private String fact_tonnage;
        private String fact_volume;

        public String getId() {
            return id;
        }

        public String getVehicle_num() {
            return vehicle_num;
        }

        public String getVehicle_type_name() {
            return vehicle_type_name;
        }

        public String getVehicle_type_spec_name() {
            return vehicle_type_spec_name;
        }

        public String getFact_tonnage() {
            return fact_tonnage;
        }

        public String getFact_volume() {
            return fact_volume;
        }
    }
}
