package com.ralneren.g3production.models;

/**
 * One product video: its row in the local VIDEOS table and its entry in the videos reply.
 * file_name is the stored file name, or the full path once DBAdapter.getVideos has built it.
 */
public class Videos {
	public int id;
	public String title, description, url, file_name, type;

	public String getTitle() {
		return title;
	}
}
