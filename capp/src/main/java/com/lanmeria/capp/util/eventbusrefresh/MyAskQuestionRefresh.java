package com.lanmeria.capp.util.eventbusrefresh;

/**
 * 我的提问EventBus的事件类型
 */

public class MyAskQuestionRefresh {
}
