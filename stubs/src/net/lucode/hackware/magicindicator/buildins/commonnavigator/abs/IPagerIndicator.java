// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator, not served): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Marks the selected page's title; implemented by a View laid over the row of titles.
 */
public interface IPagerIndicator {
    /** Left and right edge of the selected title, in the navigator's coordinates. */
    void onSelectedTitle(int left, int right);
}
