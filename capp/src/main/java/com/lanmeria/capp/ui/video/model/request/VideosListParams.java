package com.lanmeria.capp.ui.video.model.request;

public class VideosListParams {
}
