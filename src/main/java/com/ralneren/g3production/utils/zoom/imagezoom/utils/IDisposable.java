/*
 * Declares a single dispose operation that implementing classes must provide.
 */
package com.ralneren.g3production.utils.zoom.imagezoom.utils;

public interface IDisposable {
	void dispose();
}
