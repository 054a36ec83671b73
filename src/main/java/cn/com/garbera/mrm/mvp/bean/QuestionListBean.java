/*
 * Describes a list of questions: each QuestionEntitiesBean carries the text, asker details, answer
 * and view counts and a list of answers that keep only their text. DataBean holds no fields of its
 * own and only scopes the question type.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 问答列表
 */
public class QuestionListBean {
    public static class DataBean {

        public static class QuestionEntitiesBean {
            private String content;
            private String nickName;
            private String memPhoto;
            private String location;
            /**
             * Kept apart from answerEntities, so nothing here ties it to the list's size.
             */
            private int answerCount;
            private int pageView;
            private List<AnswerEntitiesBean> answerEntities;

            public String getContent() {
                return content;
            }

            public String getNickName() {
                return nickName;
            }

            public String getMemPhoto() {
                return memPhoto;
            }

            public String getLocation() {
                return location;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public int getPageView() {
                return pageView;
            }

            public List<AnswerEntitiesBean> getAnswerEntities() {
                return answerEntities;
            }

            /**
             * A different type from the answer entry in the question detail bean and holds only
             * content, so the two cannot be used in place of each other.
             */
            public static class AnswerEntitiesBean {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
