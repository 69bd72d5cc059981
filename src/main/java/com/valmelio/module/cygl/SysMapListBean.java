/*
 * Three-level region tree read from a response. data lists provinces (DataBean), each with a
 * childs list of cities (ChildsBeanX), and each city has a childs list of districts (ChildsBean).
 * Every level exposes an id and a name. Cities and districts also hold parent_id and level, which
 * this class stores but offers no getters for.
 */
package com.valmelio.module.cygl;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 省市区三级行政区划
 */
public class SysMapListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 省
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * Each city in this list carries its own childs list of districts.
         */
        private List<ChildsBeanX> childs;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        /**
         * 市
         */
        public static class ChildsBeanX {

            private String id;
            private String parent_id;
            private String name;
            private String level;
            private List<ChildsBean> childs;

            /**
             * A no-argument constructor for the parser to fill the fields.
             */
            public ChildsBeanX() {
            }

            /**
             * Builds a city in code from the four plain fields; its childs list stays null until
             * something sets it.
             */
            public ChildsBeanX(String id, String parent_id, String name, String level) {
                this.id = id;
                this.parent_id = parent_id;
                this.name = name;
                this.level = level;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            /**
             * 区
             */
            public static class ChildsBean {

                private String id;
                private String parent_id;
                private String name;
                private String level;

                public ChildsBean() {
                }

                /**
                 * Builds a district in code; districts have no child list, so this is the bottom
                 * of the tree.
                 */
                public ChildsBean(String id, String parent_id, String name, String level) {
                    this.id = id;
                    this.parent_id = parent_id;
                    this.name = name;
                    this.level = level;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
