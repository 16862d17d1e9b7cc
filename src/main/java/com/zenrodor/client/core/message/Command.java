/*
 * Names the operation a CmdMessage result reports on.
 */
package com.zenrodor.client.core.message;

public enum Command {
	register,
	unRegister,
	setAlias,
	unsetAlias,
	setTags,
	unsetTags,
    listTags,
    setAcceptTime;
}
