package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of getArticleInfo (博客详情). No caller reads its fields.
 */
public class BlogDetailBean {
}
