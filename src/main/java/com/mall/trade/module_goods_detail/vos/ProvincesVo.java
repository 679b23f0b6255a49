/*
 * Holds a three-level area tree read from data: a list of ProvincesBean, each with a list of
 * ChildrenBeanX, each with a list of ChildrenBean leaves. Each level carries an int value and a
 * String text. Only the two upper levels have a children list, so the tree is at most three levels
 * deep. The classes have no logic beyond getters and setters, so any list stays null when the
 * source lacks it.
 */
package com.mall.trade.module_goods_detail.vos;

import java.util.List;

/**
 * The provinces.json asset: provinces, each with its cities, each with its districts (value = area id, text = name).
 */
public class ProvincesVo {
    /**
     * Stays null until setProvinces is called or a parser fills it, so code that walks the tree
     * should check this list and each children list for null.
     */
    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvincesBean> provinces) {
        this.provinces = provinces;
    }

    public static class ProvincesBean {
        private int value;
        private String text;
        private List<ChildrenBeanX> children;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * Second level of the tree; its children list holds the leaf entries.
         */
        public static class ChildrenBeanX {
            private int value;
            private String text;
            private List<ChildrenBean> children;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Leaf level: it has no children list, so any walk down the tree stops here.
             */
            public static class ChildrenBean {
                private int value;
                private String text;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
