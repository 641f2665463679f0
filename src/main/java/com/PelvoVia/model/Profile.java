package com.PelvoVia.model;

/**
 * A user's profile as the profile screens edit it and Firestore stores it under profiles/{uid}:
 * an id, a name and a mail address.
 */
public interface Profile
{
	int getId();

	String getName();

	void setName(String name);

	String getMail();

	void setMail(String mail);
}
