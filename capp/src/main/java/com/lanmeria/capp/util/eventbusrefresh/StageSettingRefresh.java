package com.lanmeria.capp.util.eventbusrefresh;

/**
 * 分期设置EventBus的事件刷新类型
 */

public class StageSettingRefresh {
}
