100#Reported#
