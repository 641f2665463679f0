/*
 * Mutable Profile holding mail, name and an id; mail and name start as empty strings, so their
 * getters return "" rather than null until set.
 */
package com.PelvoVia.model.view;

import com.PelvoVia.model.Profile;

public final class ProfileModel implements Profile
{
	private String mail = "";
	private String name = "";
	private int id;

	@Override
	public void setMail(String mail)
	{
		this.mail = mail;
	}
	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public int getId()
	{
		return this.id;
	}

	@Override
	public String getMail()
	{
		return this.mail;
	}

	@Override
	public String getName()
	{
		return this.name;
	}
}
