package com.lanmeria.capp.ui.video.model;

public class VideoListVO {
}
