/*
 * Carries a banner item's url and type, both fixed at construction, plus two mutable flags for
 * play and playVoice.
 */
package com.symeza.www.bean;

/**
 * 轮播项：type 0 图片，1 视频
 */
public class MyBannerBean {
    private String url;
    private int type;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean play;
    private boolean playVoice;

    public MyBannerBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public boolean isPlayVoice() {
        return playVoice;
    }

    public void setPlayVoice(boolean playVoice) {
        this.playVoice = playVoice;
    }
}
