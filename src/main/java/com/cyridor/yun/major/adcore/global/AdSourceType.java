package com.cyridor.yun.major.adcore.global;

/** The kind of ad an adapter loads. */
public enum AdSourceType {
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO
}
