/*
 * Plain data classes that Gson fills by reflection from the home-screen JSON. The JSON holds a
 * list of sections; each has a type string and a section object holding its entries. Field names
 * must match the JSON keys exactly, snake case included, and a key that doesn't match leaves its
 * field null. Values are exposed only through getters, and every entry value, numbers included, is
 * kept as a string.
 */
package com.entity;

import java.util.List;

/**
 * 首页数据，由 Gson 按接口 JSON 填充
 */
public class HomeNewEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Sets both the row layout and the grid span in ActivityHome. Values it doesn't list get
         * the activity-row layout and one column.
         */
        private String type;
        private SectionBean section;

        public String getType() {
            return type;
        }

        public SectionBean getSection() {
            return section;
        }

        public static class SectionBean {
            private String section_title_icon;
            /**
             * ActivityHome passes this list to the row adapter without checking it.
             */
            private List<SectionDatasBean> section_datas;

            public String getSection_title_icon() {
                return section_title_icon;
            }

            public List<SectionDatasBean> getSection_datas() {
                return section_datas;
            }

            public static class SectionDatasBean {
                private String title;
                private String sub_title;
                private String img;
                private String href_model;
                private String href_type;
                private String href;
                private String data_id;
                /**
                 * Kept as text. The tests give it in seconds, where "172800" is two days.
                 */
                private String time;
                private String price;
                /**
                 * Kept as text. In the tests "8" is used, and "0" shows the image without rounded
                 * corners.
                 */
                private String radius;

                public String getTitle() {
                    return title;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getImg() {
                    return img;
                }

                public String getHref_model() {
                    return href_model;
                }

                public String getHref_type() {
                    return href_type;
                }

                public String getHref() {
                    return href;
                }

                public String getData_id() {
                    return data_id;
                }

                public String getTime() {
                    return time;
                }

                public String getPrice() {
                    return price;
                }

                public String getRadius() {
                    return radius;
                }
            }
        }
    }
}
