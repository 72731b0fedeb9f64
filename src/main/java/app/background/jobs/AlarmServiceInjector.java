/*
 * Receives the AlarmGeneratorService from BaseAlarmGeneratorService.onCreate for one-time
 * injection.
 */
package app.background.jobs;

import net.zalrenor.app.presentation.background.services.AlarmGeneratorService;

public interface AlarmServiceInjector {
    void inject(AlarmGeneratorService alarmGeneratorService);
}
