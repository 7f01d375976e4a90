package com.lanmeria.capp.ui.workflow.model.request;

public class WorkFlowParams {
}
