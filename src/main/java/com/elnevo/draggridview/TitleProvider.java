/*
 * Lets an object supply the text shown as its title.
 */
package com.elnevo.draggridview;

/**
 * 标题提供接口，文字显示TextView接口
 */
public interface TitleProvider {
    String getTitle();
}
