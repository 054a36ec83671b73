// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator, not served): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The title of one page; implemented by a View, which the navigator lays out in a row.
 */
public interface IPagerTitleView {
}
