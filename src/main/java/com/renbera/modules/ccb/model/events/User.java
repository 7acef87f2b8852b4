package com.renbera.modules.ccb.model.events;

import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.io.Serializable;

/**
 * A person signed in to CCB (or a guest); it travels between the CCB screens in intents. The groups API sends the
 * same person as a JSON:API "users" resource.
 */
@Type("users")
public class User implements Serializable {

    @Id
    public String id;

    public String name;
    public String full_name;
    public String first_name;
    public String last_name;
    public String email;
    public String password;
    public String contact_phone;
}
