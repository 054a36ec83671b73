// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
package udesk.core.model;

import java.util.List;

/**
 * Stores the type and a DataBean through setters, with no getters to read them back; here
 * ParamsBean.size is a String, unlike the int in Product.ParamsBean.
 */
public class TraceBean {
    private String type;
    private DataBean data;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String url;
        private String imgUrl;
        private String date;
        private List<ParamsBean> params;

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setParams(List<ParamsBean> params) {
            this.params = params;
        }

        public static class ParamsBean {
            private String text;
            private String color;
            private String size;
            private boolean fold;
            private boolean breakX;

            public void setText(String text) {
                this.text = text;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setFold(boolean fold) {
                this.fold = fold;
            }

            public void setBreakX(boolean breakX) {
                this.breakX = breakX;
            }
        }
    }
}
