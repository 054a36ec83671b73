/*
 * Supplies one tab's title and two drawable resource ids that CommonTabLayout swaps when selection
 * changes.
 */
package cn.com.garbera.basecoremodel.widget.tablayout.listener;

/**
 * CommonTabLayout 的一个标签：标题与选中/未选中图标(0 为无图标)
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
