/*
 * Holds only a username; ChatReaderApplication keeps one instance statically.
 */
package com.telsario.groundnut.spiritbookreader.bean;

public class UserInfo {
	public String username;
}
