package com.symeza.www.widget.badge;

/**
 * 角标: 数字红点
 */
public interface Badge {

    /** 显示数字(大于 99 显示 99+), 0 及以下隐藏 */
    Badge setBadgeNumber(int badgeNumber);

    /**
     * Hides the badge. BadgeView hides it at once, whatever animate is.
     */
    void hide(boolean animate);
}
