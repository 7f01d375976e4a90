package com.lanmeria.capp.ui.delivery.bean;

public class CheckPicVO {
}
