// Stand-in for BadgeView 1.1.x (q.rorbin, not served): only the members this app calls.
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackground(android.graphics.drawable.Drawable drawable);

    Badge setExactMode(boolean isExact);
}
