/*
 * Starts the example application on a random port with MockMvc and drives each library feature
 * through it. The features are versioned mappings, the named thread pool, the log location and
 * metric tag set at startup, trace ids, the ip filter, custom validation, System.out capture and
 * the default SMS sender. The logged helper attaches a Logback ListAppender to one class's logger
 * to capture what an action logs. Several expectations depend on the example's settings, such as
 * the log directory, the application name and the blacklisted address.
 */
package top.doudou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.File;
import java.util.concurrent.Callable;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import io.micrometer.core.instrument.MeterRegistry;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.WebApplicationContextRunner;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import top.doudou.base.config.StdoutListener;
import top.doudou.base.exception.CommonEnum;
import top.doudou.base.valid.code.sms.DefaultSmsCodeSender;
import top.doudou.base.valid.code.sms.SmsCodeSender;
import top.doudou.base.web.filter.ip.IpFilterConfig;
import top.doudou.core.global.GlobalTheadLocalUtil;

/**
 * The library's jobs, through the example application as it starts with the library.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private MeterRegistry meterRegistry;

    @Autowired
    private SmsCodeSender smsCodeSender;

    @Test
    void versionedMappingsPickTheHighestVersionNotAboveTheRequested() throws Exception {
        mockMvc.perform(get("/v1/hello")).andExpect(content().string("hello v1"));
        mockMvc.perform(get("/v2/hello")).andExpect(content().string("hello v2"));
        // v7 satisfies both handlers, since 7 >= 1 and 7 >= 2. ApiVersionCondition.compareTo ranks
        // the higher version first, so version 2 answers.
        mockMvc.perform(get("/v7/hello")).andExpect(content().string("hello v2"));
        // v0 is below every handler's version, and /x/ has no /v{n}/ segment, so no condition
        // matches and the result is 404.
        mockMvc.perform(get("/v0/hello")).andExpect(status().isNotFound());
        mockMvc.perform(get("/x/hello")).andExpect(status().isNotFound());
    }

    @Test
    void poolThreadsAreNamedWithThePrefix() throws Exception {
        // The controller runs a task in a pool from ThreadPoolExecutorUtil with this prefix and
        // returns the worker thread's name.
        String name = mockMvc.perform(get("/pool")).andReturn().getResponse().getContentAsString();
        assertTrue(name.startsWith("example-pool-"), name);
    }

    @Test
    void startupSetsTheLogLocationAndTagsMetricsWithTheApplicationName() {
        // The log path joins the configured directory and the application name with the platform
        // separator.
        assertEquals("/tmp/example-logs" + File.separator + "example", MDC.get("logPath"));
        assertEquals("output.log", MDC.get("logName"));
        // The application tag on a JVM gauge shows that metrics are tagged with the application
        // name.
        assertEquals("example", meterRegistry.get("jvm.threads.live").gauge().getId().getTag("application"));
    }

    @Test
    void traceIdComesFromTheHeaderOrIsNewAndIsClearedAfterTheRequest() throws Exception {
        // A non-empty TRACE_ID header is used as it is.
        mockMvc.perform(get("/trace").header("TRACE_ID", "abc")).andExpect(content().string("abc"));
        // An empty header and a missing header each get a newly generated id, and the two ids
        // differ.
        String first = mockMvc.perform(get("/trace").header("TRACE_ID", "")).andReturn().getResponse().getContentAsString();
        String second = mockMvc.perform(get("/trace")).andReturn().getResponse().getContentAsString();
        assertTrue(!first.isEmpty() && !second.isEmpty());
        assertNotEquals(first, second);
        // MockMvc runs requests on the calling thread, so null here shows the id was cleared when
        // the request ended. The false argument keeps this call from creating a new id.
        assertNull(GlobalTheadLocalUtil.getTraceId(false));
    }

    @Test
    void ipFilterRefusesListedAddressesOnlyWhenSwitchedOn() throws Exception {
        mockMvc.perform(get("/v1/hello")).andExpect(status().isOk());
        // A request post-processor switches the remote address to one that the example's settings
        // put on the black list.
        mockMvc.perform(get("/v1/hello").with(request -> {
            request.setRemoteAddr("127.0.0.2");
            return request;
        })).andExpect(status().is(CommonEnum.UN_AUTHORITY.getErrCode()));

        // A context with only IpFilterConfig and no filter.ip settings registers no filter, so the
        // filter is off unless enabled.
        new WebApplicationContextRunner().withConfiguration(AutoConfigurations.of(IpFilterConfig.class))
                .run(context -> assertTrue(context.getBeansOfType(FilterRegistrationBean.class).isEmpty()));
    }

    @Test
    void customValidLetsTheHandlerDecide() throws Exception {
        // CapitalizedHandler accepts a name with a leading capital; the lowercase one that follows
        // fails validation and gives 400.
        mockMvc.perform(post("/greeting").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"Doudou\"}"))
                .andExpect(status().isOk());
        mockMvc.perform(post("/greeting").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"doudou\"}"))
                .andExpect(status().isBadRequest());
    }

    @Test
    void printlnInARequestComesOutAsALogLine() throws Exception {
        // The controller prints with System.out.println, and exactly one INFO event arrives on
        // StdoutListener's logger with the printed text as its message.
        String message = logged(StdoutListener.class, () -> mockMvc.perform(get("/print").param("text", "to the log")));
        assertEquals("to the log", message);
    }

    @Test
    void defaultSmsCodeSenderLogsTheMobileAndCode() throws Exception {
        // The injected sender is the library's default implementation.
        assertInstanceOf(DefaultSmsCodeSender.class, smsCodeSender);
        String message = logged(DefaultSmsCodeSender.class, () -> {
            smsCodeSender.send("13800000000", "1234");
            return null;
        });
        // The single log message contains both the mobile number and the code.
        assertTrue(message.contains("13800000000") && message.contains("1234"), message);
    }

    /**
     * The formatted INFO message that the action logs under the class's logger.
     */
    private String logged(Class<?> type, Callable<?> action) throws Exception {
        // The cast to Logback's Logger assumes Logback is the SLF4J backend.
        Logger logger = (Logger) LoggerFactory.getLogger(type);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        try {
            action.call();
        } finally {
            // Detached in finally so a failing action does not leave the appender on the shared
            // logger.
            logger.detachAppender(appender);
        }
        // Exactly one event, at INFO level, so an extra or missing log line fails the calling
        // test.
        assertEquals(1, appender.list.size());
        assertEquals("INFO", appender.list.get(0).getLevel().toString());
        return appender.list.get(0).getFormattedMessage();
    }
}
