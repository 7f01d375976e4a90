package com.lanmeria.capp.util.eventbusrefresh;

/**
 * 我的日记EventBus的事件类型
 */

public class DiaryListRefresh {
}
