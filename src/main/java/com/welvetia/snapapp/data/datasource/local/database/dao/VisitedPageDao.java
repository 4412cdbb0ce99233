package com.welvetia.snapapp.data.datasource.local.database.dao;

import com.welvetia.snapapp.data.datasource.local.database.entities.VisitedPageEntity;

import db.NoResult;

import suspension.Resumable;

import paging.PageSource;

/**
 * Access to the visited_page table. Writes take a continuation; the full list is paged.
 */
public interface VisitedPageDao {
    PageSource getAllVisitedPages();

    Object insertVisitedPage(VisitedPageEntity visitedPageEntity, Resumable<? super Long> continuation);

    Object deleteVisitedPage(long id, Resumable<? super NoResult> continuation);

    Object deleteAllVisitedPage(Resumable<? super NoResult> continuation);
}
