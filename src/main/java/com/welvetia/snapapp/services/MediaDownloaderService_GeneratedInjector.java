/*
 * Declares the one call through which a component fills a MediaDownloaderService's injected
 * fields, taking the service itself.
 */
package com.welvetia.snapapp.services;

/**
 * Implemented by the component. BaseDownloaderService casts the application's component to this
 * type and fills the service's dependencies before its onCreate.
 */
public interface MediaDownloaderService_GeneratedInjector {
    void injectMediaDownloaderService(MediaDownloaderService mediaDownloaderService);
}
