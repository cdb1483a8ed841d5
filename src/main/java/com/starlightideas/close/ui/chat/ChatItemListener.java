package com.starlightideas.close.ui.chat;

/**
 * Told about clicks on chat rows.
 */
public interface ChatItemListener {}
