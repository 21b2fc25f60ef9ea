/*
 * Plain holder for an author's profile: string fields plus a boolean follow flag.
 */
package com.telsario.groundnut.spiritbookreader.bean;

/**
 * 作者信息（User/Detail.aspx 的 userinfo）
 *
 */
public class AuthorInfo {
	public String userId;
	public String nickName;
	public String sex;
	public String city;
	public String introduce;
	public String icon;
	/** 当前读者是否已关注该作者 */
	public boolean isFollow;
}
