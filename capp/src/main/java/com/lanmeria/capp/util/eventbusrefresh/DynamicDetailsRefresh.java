package com.lanmeria.capp.util.eventbusrefresh;

/**
 * 动态详情EventBus的事件类型
 */

public class DynamicDetailsRefresh {
}
