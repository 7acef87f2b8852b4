/*
 * Runs one CCB screen request off the main thread and caches its answer for the loader's lifetime.
 * loadInBackground reads the request type from the bundle and sends it to one of three paths: a
 * CCB API call (callApi, whose XML readErrors, readItems and readObject turn into response
 * objects), CCB's web forms, or the AirEAL service through OkHttp and Gson. The cached answer is
 * delivered again on restart and dropped on reset. An unknown type, or any exception a request
 * throws, gives null.
 */
package com.renbera.modules.ccb.service;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.calendar.CCBCalendarActivity;
import com.renbera.modules.ccb.model.events.CheckIn;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.EventName;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.login.BasicPostResponse;
import com.renbera.modules.ccb.model.login.Individual;
import com.renbera.modules.ccb.model.messages.AirealRestMessage;
import com.renbera.modules.ccb.model.messages.CheckInRestMessage;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.modules.ccb.model.messages.GroupsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.model.messages.response.CheckInResponse;
import com.renbera.modules.ccb.model.messages.response.EventsResponse;
import com.renbera.modules.ccb.model.messages.response.GroupsResponse;
import com.renbera.modules.ccb.model.messages.response.RestError;
import com.renbera.modules.ccb.model.smallgroups.SmallGroup;
import com.renbera.modules.ccb.smallgroups.QueryDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs one request of the CCB screens in the background; the bundle it is made with says which (int "RequestType",
 * a RequestType ordinal) and holds the CCB account of the module (ModuleActivity.getAuthenticatedBundle) and the
 * request's data.
 *
 * CCB requests go to the CCB API of the module's endpoint (api.php?srv=..., HTTP basic authentication with the
 * module's API user; XML answers); sign-up and password reset go to CCB's web forms (CCBWebRequestInterface). The
 * check-ins of events go to the AirEAL registration service (JSON), whose address is the setting
 * Constants.SETTING_AIREAL_URL. A request that fails answers null.
 */
public class CCBLoader extends AsyncTaskLoader<RestMessage>
{
	/**
	 * Media type of the JSON body that checkIn posts.
	 */
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	/**
	 * The requests; their ordinals travel in bundles ("RequestType") and the screens count on their order.
	 */
	public enum RequestType
	{
		LOGIN,
		SIGNUP,
		PASSWORD_RESET,
		EVENTS_LIST,
		GROUP_SEARCH,
		GROUP_SEARCH_WHERE_LIST,
		GROUP_SEARCH_DAY_LIST,
		GROUP_SEARCH_TIME_LIST,
		GROUP_SEARCH_TYPE_LIST,
		CALENDAR_LIST,
		AIREAL_EVENT_LISTREGISTRATIONS,
		AIREAL_EVENT_CANCELREGISTRATION,
		AIREAL_EVENT_CHECKIN;

		/**
		 * Out-of-range ordinals give null; the default -1 of a bundle without "RequestType" makes
		 * loadInBackground answer null.
		 */
		public static RequestType getType(int ordinal)
		{
			RequestType[] types = values();
			if (ordinal < 0 || ordinal >= types.length)
				return null;
			return types[ordinal];
		}
	}

	/**
	 * Never null: missing args become an empty bundle, so every getInt and getString falls back to
	 * its default.
	 */
	private final Bundle bundle;
	/**
	 * One client per loader, used by all of its calls.
	 */
	private final OkHttpClient client = new OkHttpClient();
	/**
	 * The last delivered answer; it is null before the first load, after a failed one and after
	 * reset.
	 */
	private RestMessage message = null;

	public CCBLoader(Context context, Bundle args)
	{
		super(context);
		bundle = args == null ? new Bundle() : args;
	}

	public Bundle getBundle()
	{
		return bundle;
	}

	@Override
	protected void onStartLoading()
	{
		// A cached answer goes out at once, so a restarted screen doesn't wait for the network.
		if (message != null)
			deliverResult(message);
		// A failed load leaves message null, so each later start repeats the request.
		if (takeContentChanged() || message == null)
			forceLoad();
	}

	@Override
	protected void onStopLoading()
	{
		cancelLoad();
	}

	@Override
	protected void onReset()
	{
		onStopLoading();
		message = null;
	}

	@Override
	public void deliverResult(RestMessage data)
	{
		// Once reset, late answers are dropped, so the cache stays empty.
		if (isReset())
			return;
		message = data;
		// While stopped, the answer is only stored; the next onStartLoading delivers it.
		if (isStarted())
			super.deliverResult(data);
	}

	@Override
	public RestMessage loadInBackground()
	{
		RequestType type = RequestType.getType(bundle.getInt("RequestType", -1));
		if (type == null)
			return null;

		try
		{
			switch (type)
			{
				case LOGIN:
					return login((User)bundle.getSerializable("User"));
				case SIGNUP:
					return signUp((User)bundle.getSerializable("User"));
				case PASSWORD_RESET:
					return passwordReset((User)bundle.getSerializable("User"));
				case EVENTS_LIST:
					// Today's events only: the same day is both start and end, in the device's
					// time zone.
					String today = day(Calendar.getInstance());
					return events(today, today);
				case CALENDAR_LIST:
					// A bundle without the month gives 0, which the lenient Calendar in
					// monthEvents turns into the last month of the year before.
					return monthEvents(bundle.getInt(CCBCalendarActivity.MONTH_EXTRA), bundle.getInt(CCBCalendarActivity.YEAR_EXTRA));
				case GROUP_SEARCH:
					return groupSearch((QueryDescriptor)bundle.getSerializable("QueryDescriptor"));
				case GROUP_SEARCH_WHERE_LIST:
					return lookupList("area_list");
				case GROUP_SEARCH_DAY_LIST:
					return lookupList("meet_day_list");
				case GROUP_SEARCH_TIME_LIST:
					return lookupList("meet_time_list");
				case GROUP_SEARCH_TYPE_LIST:
					return lookupList("group_type_list");
				case AIREAL_EVENT_LISTREGISTRATIONS:
					return listRegistrations(bundle.getString("AirealEmail"));
				case AIREAL_EVENT_CANCELREGISTRATION:
					return cancelRegistration(bundle.getString("AirealEventIdAireal"));
				case AIREAL_EVENT_CHECKIN:
					return checkIn((CheckIn)bundle.getSerializable("CheckInExtra"));
			}
		}
		catch (Exception e)
		{
			// Network errors, bad XML or JSON, and a missing User (a null dereference) all end
			// here, and the answer is null.
			CommonUtilities.logException(e);
		}
		return null;
	}

	/***** CCB API *****/

	private RestMessage login(User user) throws Exception
	{
		Map<String, String> params = new LinkedHashMap<String, String>();
		// The user's e-mail address serves as the CCB login.
		params.put("login", user.email);
		params.put("password", user.password);
		// Null means the HTTP call failed or the answer had no <response>.
		Element response = callApi("individual_profile_from_login_password", params);
		if (response == null)
			return null;

		CheckInRestMessage message = new CheckInRestMessage();
		message.response = new CheckInResponse();
		// Errors and individuals are both read, so an answer can carry CCB errors together with an
		// empty list of people.
		message.response.errors = readErrors(response);
		message.response.individuals = readIndividuals(response);
		return message;
	}

	private RestMessage events(String dateStart, String dateEnd) throws Exception
	{
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("date_start", dateStart);
		params.put("date_end", dateEnd);
		Element response = callApi("public_calendar_listing", params);
		if (response == null)
			return null;

		EventsRestMessage message = new EventsRestMessage();
		message.response = new EventsResponse();
		message.response.errors = readErrors(response);
		message.response.items = readItems(response, Event.class);
		return message;
	}

	// month is 1..12
	private RestMessage monthEvents(int month, int year) throws Exception
	{
		Calendar start = Calendar.getInstance();
		start.clear();
		// clear() zeroes the time fields, so start is midnight of day 1; month - 1 turns 1..12
		// into Calendar's 0-based months.
		start.set(year, month - 1, 1);
		Calendar end = (Calendar)start.clone();
		// getActualMaximum takes leap years into account: month 2 of a leap year ends on day 29.
		end.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH));
		return events(day(start), day(end));
	}

	private RestMessage groupSearch(QueryDescriptor query) throws Exception
	{
		Map<String, String> params = new LinkedHashMap<String, String>();
		// A null query or map sends no filters, and CCB searches all groups.
		if (query != null && query.map != null)
		{
			// The map is keyed by the lookup request each criterion's choices came from; only the
			// criteria the user chose are added.
			putFilter(params, "area_id", query.map.get(RequestType.GROUP_SEARCH_WHERE_LIST));
			putFilter(params, "meet_day_id", query.map.get(RequestType.GROUP_SEARCH_DAY_LIST));
			putFilter(params, "meet_time_id", query.map.get(RequestType.GROUP_SEARCH_TIME_LIST));
			putFilter(params, "type_id", query.map.get(RequestType.GROUP_SEARCH_TYPE_LIST));
		}
		return groups(callApi("group_search", params));
	}

	private RestMessage lookupList(String service) throws Exception
	{
		// Lookup lists take no parameter besides srv.
		return groups(callApi(service, new LinkedHashMap<String, String>()));
	}

	private RestMessage groups(Element response) throws Exception
	{
		if (response == null)
			return null;

		GroupsRestMessage message = new GroupsRestMessage();
		message.response = new GroupsResponse();
		message.response.errors = readErrors(response);
		message.response.items = readItems(response, SmallGroup.class);
		return message;
	}

	private static void putFilter(Map<String, String> params, String name, SmallGroup choice)
	{
		// Criteria without a chosen id are left out rather than sent empty.
		if (choice != null && choice.id != null)
			params.put(name, choice.id);
	}

	/**
	 * Calls a service of the CCB API and answers the <response> element of its answer, or null when there is
	 * none.
	 */
	private Element callApi(String service, Map<String, String> params) throws Exception
	{
		// A missing endpoint, or one that HttpUrl can't parse, gives null without any network
		// call.
		String api = apiUrl(bundle.getString(ModuleActivity.ENDPOINT_EXTRA));
		HttpUrl url = api == null ? null : HttpUrl.parse(api);
		if (url == null)
			return null;

		// srv comes first, then the parameters in insertion order; null values are left out, and
		// HttpUrl encodes the rest.
		HttpUrl.Builder builder = url.newBuilder().addQueryParameter("srv", service);
		for (Map.Entry<String, String> param : params.entrySet())
		{
			if (param.getValue() != null)
				builder.addQueryParameter(param.getKey(), param.getValue());
		}

		Request.Builder request = new Request.Builder().url(builder.build());
		String username = bundle.getString(ModuleActivity.USERNAME_EXTRA);
		// The Authorization header is sent only when there is a username; a null password is sent
		// as "".
		if (username != null)
		{
			String password = bundle.getString(ModuleActivity.PASSWORD_EXTRA);
			request.header("Authorization", Credentials.basic(username, password == null ? "" : password));
		}

		String body;
		// The body is read in full while the response is open; try-with-resources then closes it.
		try (Response response = client.newCall(request.build()).execute())
		{
			if (!response.isSuccessful() || response.body() == null)
				return null;
			body = response.body().string();
		}

		// Parsing is outside the try; malformed XML throws, and loadInBackground turns that into
		// null.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(body)));
		// The first <response> element at any depth, in document order, is the one taken.
		NodeList responses = document.getElementsByTagName("response");
		if (responses.getLength() == 0)
			return null;
		return (Element)responses.item(0);
	}

	private static List<RestError> readErrors(Element response)
	{
		// Finds <error> elements at any depth; none gives null rather than an empty list.
		NodeList nodes = response.getElementsByTagName("error");
		if (nodes.getLength() == 0)
			return null;

		List<RestError> errors = new ArrayList<RestError>();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			Element node = (Element)nodes.item(i);
			RestError error = new RestError();
			// By the DOM rules, getAttribute returns "" for a missing attribute.
			error.number = node.getAttribute("number");
			error.type = node.getAttribute("type");
			error.message = node.getTextContent().trim();
			errors.add(error);
		}
		return errors;
	}

	// The <item>s of the response's <items>, each read into a new object of the given class
	private static <T> List<T> readItems(Element response, Class<T> type) throws Exception
	{
		List<T> items = new ArrayList<T>();
		// Only direct children named <items>, and their direct <item> children, are read; each
		// item becomes one object.
		for (Element list : children(response, "items"))
		{
			for (Element item : children(list, "item"))
				items.add(readObject(item, type));
		}
		return items;
	}

	private static List<Individual> readIndividuals(Element response) throws Exception
	{
		List<Individual> individuals = new ArrayList<Individual>();
		for (Element list : children(response, "individuals"))
		{
			for (Element element : children(list, "individual"))
			{
				Individual individual = readObject(element, Individual.class);
				// The id attribute of <individual> becomes user_id; without it user_id is "".
				individual.user_id = element.getAttribute("id");
				individuals.add(individual);
			}
		}
		return individuals;
	}

	// Sets each public field of the object whose name is that of a child element to the element's text
	private static <T> T readObject(Element element, Class<T> type) throws Exception
	{
		// newInstance needs a public no-argument constructor, which the model classes read here
		// have.
		T object = type.newInstance();
		for (Element child : children(element, null))
		{
			Field field;
			try
			{
				// getField finds only public fields, inherited ones included; a tag with no
				// matching field is skipped.
				field = type.getField(child.getTagName());
			}
			catch (NoSuchFieldException e)
			{
				continue;
			}

			String text = child.getTextContent().trim();
			// Empty or blank text is stored as null, not "".
			if (text.length() == 0)
				text = null;

			// Only String and EventName fields are filled; fields of other types, such as
			// Event.isRegistered, keep their defaults.
			if (field.getType() == String.class)
			{
				field.set(object, text);
			}
			else if (field.getType() == EventName.class)
			{
				EventName name = new EventName();
				name.value = text;
				// hasAttribute makes a missing ccb_id null, where getAttribute alone would give
				// "".
				name.ccb_id = child.hasAttribute("ccb_id") ? child.getAttribute("ccb_id") : null;
				field.set(object, name);
			}
		}
		return object;
	}

	// The child elements of the element, all or those of the given name
	private static List<Element> children(Element element, String name)
	{
		List<Element> children = new ArrayList<Element>();
		// Only direct children are walked; text, comment and other non-element nodes are skipped.
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(((Element)node).getTagName())))
				children.add((Element)node);
		}
		return children;
	}

	/**
	 * The URL of the CCB API: the endpoint itself when it names a script (".../api.php"), else api.php of the
	 * church's CCB site it names.
	 */
	static String apiUrl(String endpoint)
	{
		if (endpoint == null)
			return null;
		endpoint = endpoint.trim();
		// An endpoint "site/api.php" is used as it is; "site/" becomes "site/api.php" through
		// siteUrl.
		if (endpoint.endsWith(".php"))
			return endpoint;
		return siteUrl(endpoint) + "/api.php";
	}

	/**
	 * The church's CCB site (its web forms live there): the endpoint without a script name and trailing slash.
	 */
	static String siteUrl(String endpoint)
	{
		if (endpoint == null)
			return null;
		endpoint = endpoint.trim();
		// Drops the script name: "site/api.php" becomes "site".
		if (endpoint.endsWith(".php"))
			endpoint = endpoint.substring(0, endpoint.lastIndexOf('/'));
		// Every trailing slash goes: "site//" becomes "site".
		while (endpoint.endsWith("/"))
			endpoint = endpoint.substring(0, endpoint.length() - 1);
		return endpoint;
	}

	private static String day(Calendar calendar)
	{
		// Locale.US keeps ASCII digits, and the calendar's own time zone makes the text that
		// calendar's day.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		format.setTimeZone(calendar.getTimeZone());
		return format.format(calendar.getTime());
	}

	/***** CCB web forms *****/

	private RestMessage passwordReset(User user) throws Exception
	{
		// The web forms live on the site, not at api.php; a null page gives a null answer.
		String html = new CCBWebRequestInterface(siteUrl(bundle.getString(ModuleActivity.ENDPOINT_EXTRA))).passwordReset(user.email);
		if (html == null)
			return null;

		BasicPostResponse response = new BasicPostResponse();
		response.rawHtml = html;
		return response;
	}

	// Signs up only someone CCB doesn't know yet (searched by e-mail address)
	private RestMessage signUp(User user) throws Exception
	{
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("email", user.email);
		// Searches CCB by e-mail address before anything is posted; a failed search gives null.
		Element search = callApi("individual_search", params);
		if (search == null)
			return null;

		BasicPostResponse response = new BasicPostResponse();
		// Any match stops the sign-up; nothing is posted, and rawHtml stays "".
		if (readIndividuals(search).size() > 0)
		{
			response.individualAlreadyExists = true;
			return response;
		}

		String html = new CCBWebRequestInterface(siteUrl(bundle.getString(ModuleActivity.ENDPOINT_EXTRA)))
				.createAccount(user.first_name, user.last_name, user.email, user.contact_phone);
		if (html == null)
			return null;
		response.rawHtml = html;
		return response;
	}

	/***** AirEAL registrations *****/

	private static HttpUrl airealUrl(String path)
	{
		// A trailing slash is added so "registrations" is appended after the base path rather than
		// replacing its last segment.
		String base = Constants.setting(Constants.SETTING_AIREAL_URL, "https://aireal.example/");
		if (!base.endsWith("/"))
			base += "/";
		return HttpUrl.parse(base + path);
	}

	private RestMessage listRegistrations(String email) throws Exception
	{
		// A null e-mail address is sent as an empty one.
		HttpUrl url = airealUrl("registrations").newBuilder().addQueryParameter("email", email == null ? "" : email).build();
		try (Response response = client.newCall(new Request.Builder().url(url).build()).execute())
		{
			AirealRestMessage message = new AirealRestMessage();
			// The response is kept even when it failed, so callers can read its code; its body is
			// read here, before try-with-resources closes it.
			message.response = response;
			if (response.isSuccessful() && response.body() != null)
				message.list = new Gson().fromJson(response.body().string(), new TypeToken<List<CheckIn>>(){}.getType());
			return message;
		}
	}

	private RestMessage checkIn(CheckIn checkin) throws Exception
	{
		// Gson writes CheckIn's fields under their own names and, by default, leaves out null
		// ones.
		RequestBody body = RequestBody.create(JSON, new Gson().toJson(checkin));
		return airealCall(new Request.Builder().url(airealUrl("registrations")).post(body).build());
	}

	private RestMessage cancelRegistration(String airealId) throws Exception
	{
		// addPathSegment encodes the id; a null id throws, which loadInBackground turns into null.
		HttpUrl url = airealUrl("registrations").newBuilder().addPathSegment(airealId).build();
		return airealCall(new Request.Builder().url(url).delete().build());
	}

	private RestMessage airealCall(Request request) throws Exception
	{
		// Only the status matters here; the body is never read, and the response is closed before
		// the message is returned.
		try (Response response = client.newCall(request).execute())
		{
			AirealRestMessage message = new AirealRestMessage();
			message.response = response;
			return message;
		}
	}
}
