/*
 * Describes a question's answers: DataBean holds an answer count and a list of entries, each with
 * the author's photo, nickname, location, creation time and text.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 问答详情
 */
public class QuestionDetailBean {
    public static class DataBean {
        /**
         * Stored apart from answerEntities, so nothing here keeps it equal to the list's size.
         */
        private int answerCount;
        private List<AnswerEntitiesBean> answerEntities;

        public int getAnswerCount() {
            return answerCount;
        }

        public List<AnswerEntitiesBean> getAnswerEntities() {
            return answerEntities;
        }

        public static class AnswerEntitiesBean {
            private String memPhoto;
            private String nickName;
            private String location;
            /**
             * A long holds the creation time; its unit is not fixed by this class.
             */
            private long createTime;
            private String content;

            public String getMemPhoto() {
                return memPhoto;
            }

            public String getNickName() {
                return nickName;
            }

            public String getLocation() {
                return location;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
