/*
 * Describes the newest app release: a minimum version code, the version name, the update notes and
 * the download link.
 */
package com.valmelio.module.my.version;

import com.valmelio.base.BaseBean;

/**
 * 最新版本信息
 */
public class LatestAppBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * 低于此版本号须强制更新
         */
        private int lowest_version_code;
        private String app_version_name;
        private String update_content;
        private String download_url;

        /**
         * Because this is an int, an absent value reads 0, and no installed version code is below
         * 0.
         */
        public int getLowest_version_code() {
            return lowest_version_code;
        }

        public String getApp_version_name() {
            return app_version_name;
        }

        public String getUpdate_content() {
            return update_content;
        }

        /**
         * SettingActivity passes this value as downUrl to UpdateIntentService, which fetches it
         * with OkHttp.
         */
        public String getDownload_url() {
            return download_url;
        }
    }
}
