package com.renbera.modules.ccb.model.login;

import java.io.Serializable;

/**
 * A person in CCB: <individual id="48"><full_name>John Doe</full_name>...</individual>. user_id is "0" when the
 * login was not found.
 */
public class Individual implements Serializable {

    public String user_id;
    public String full_name;

    public Individual() {
    }
}
