package com.lanmeria.capp.module.api;

/**
 * Base of the request bodies; it has no fields of its own and serialises as {}.
 */
public class RequestBean {
}
