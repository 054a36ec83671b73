/*
 * Gathers the home page blocks of one response: banners as AllBannerBean, a HomeMenuBean menu, an
 * activity entry, a single today-recommend floor, a seckill block and a list of floors. FloorsBean
 * is the shared shape: the recommend floor, each listed floor and SeckillBean all carry a title, a
 * model number and a list of ListBean products, so one piece of code can read any of them.
 * pre_model is the only field with a setter and is filled on the client; walking floors with
 * models [2, 5] sets the second floor's pre_model to 2.
 */
package cn.com.garbera.mrm.mvp.bean;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import java.util.List;

/**
 * 首页：轮播、菜单、活动入口、今日推荐、秒杀与楼层
 */
public class HomeIndexBean {
    private List<AllBannerBean> banners;
    private HomeMenuBean cate;
    private ActiveBean active;
    /**
     * todayRecommend is a single FloorsBean held apart from floors, so iterating the floors list
     * does not reach it.
     */
    private FloorsBean todayRecommend;
    /**
     * Declared as SeckillBean, so its image and url can be read here without a cast, while the
     * rest of it reads like any floor.
     */
    private SeckillBean seckill;
    private List<FloorsBean> floors;

    public List<AllBannerBean> getBanners() {
        return banners;
    }

    public HomeMenuBean getCate() {
        return cate;
    }

    public ActiveBean getActive() {
        return active;
    }

    public FloorsBean getTodayRecommend() {
        return todayRecommend;
    }

    public SeckillBean getSeckill() {
        return seckill;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public static class ActiveBean {
        /** 1 显示活动入口 */
        private int active_enter;
        private String active_img;
        private String active_url;

        /**
         * Returns 0 when the field was never set, which differs from the value 1 noted above.
         */
        public int getActive_enter() {
            return active_enter;
        }

        public String getActive_img() {
            return active_img;
        }

        public String getActive_url() {
            return active_url;
        }
    }

    public static class FloorsBean {
        private String title;
        /** 楼层模板 1~5 */
        private int model;
        /** 上一个楼层的模板，客户端填写 */
        private int pre_model;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public int getModel() {
            return model;
        }

        /**
         * pre_model reads 0 until setPre_model runs, and 0 lies outside the 1~5 model range.
         */
        public int getPre_model() {
            return pre_model;
        }

        public void setPre_model(int pre_model) {
            this.pre_model = pre_model;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String image;
            private String name;
            private int product_type;
            /**
             * Tags come in two forms, product_tag_list as ShoppingProductTagBean objects and
             * product_tag as bare strings; each can be present or null on its own.
             */
            private List<ShoppingProductTagBean> product_tag_list;
            private List<String> product_tag;
            private String buy_desc;
            private String city_name;
            private String area_name;
            private String star;
            private String star_level;
            /**
             * Most prices and amounts are doubles that default to 0.0, while price is a string;
             * nothing keeps them in step, so price may be null while min_sales_price reads 0.0.
             */
            private double min_sales_price;
            private double min_colleague_price;
            private String price;
            private double sales_amount;
            private double tagging_amount;
            private double min_out_price;
            private double min_tagging_price;
            /**
             * params has the same type as each banner, so code that handles an AllBannerBean can
             * take a product's params unchanged.
             */
            private AllBannerBean params;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getProduct_type() {
                return product_type;
            }

            public List<ShoppingProductTagBean> getProduct_tag_list() {
                return product_tag_list;
            }

            public List<String> getProduct_tag() {
                return product_tag;
            }

            public String getBuy_desc() {
                return buy_desc;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getStar() {
                return star;
            }

            public String getStar_level() {
                return star_level;
            }

            public double getMin_sales_price() {
                return min_sales_price;
            }

            public double getMin_colleague_price() {
                return min_colleague_price;
            }

            public String getPrice() {
                return price;
            }

            public double getSales_amount() {
                return sales_amount;
            }

            public double getTagging_amount() {
                return tagging_amount;
            }

            public double getMin_out_price() {
                return min_out_price;
            }

            public double getMin_tagging_price() {
                return min_tagging_price;
            }

            public AllBannerBean getParams() {
                return params;
            }
        }
    }

    public static class SeckillBean extends FloorsBean {
        // 秒杀与其他楼层放在同一列表里，首页按 FloorsBean 读取每个楼层的模板
        private String image;
        /**
         * SeckillBean adds image and url to the title, model, pre_model and list fields it
         * inherits from FloorsBean.
         */
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
